/*
 * Checks the ad position config requester and the cached ad price manager against a local mock
 * server. A fetched position config has its top-level strategy id and position type copied into
 * each item, along with the product and position ids asked for. A later failed fetch for the same
 * pair returns the stored copy marked as local cache, while a pair never fetched gets the failure.
 * Prices are looked up by platform and code, then by ad type, and a nonzero passed-in price comes
 * back as given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.base.net.NetSeverUtils;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigRequesterTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.getInstance().attach(app);
        // Clears the singleton so each test gets a new requester.
        ConfigRequester.instance = null;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls up to 500 times at 10 ms, idling the main looper, and returns as soon as any reference
     * is set. On timeout it just returns and leaves the assertions to fail.
     */
    static void await(AtomicReference<?>... refs) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (AtomicReference<?> ref : refs) {
                if (ref.get() != null) {
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Keeps either the config or the failure as code:message, so each outcome can be asserted.
     */
    private static class Result implements PositionCallback {
        final AtomicReference<PositionConfigBean> ok = new AtomicReference<>();
        final AtomicReference<String> fail = new AtomicReference<>();

        @Override
        public void onSuccess(PositionConfigBean config) {
            ok.set(config);
        }

        @Override
        public void onFail(int code, String message) {
            fail.set(code + ":" + message);
        }
    }

    @Test
    public void positionConfigFillsItsItemsAndFallsBackToTheCachedCopy() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"stgId\":\"s1\",\"adPositionType\":4,"
                + "\"adConfig\":[{\"adId\":\"c1\",\"adPlatform\":\"CSJ\",\"adType\":1,\"priorityS\":1}]}}"));
        ConfigRequester requester = ConfigRequester.getInstance(RuntimeEnvironment.getApplication());
        Result first = new Result();
        requester.fetchPositionConfig("prod-1", "pos-1", first);
        await(first.ok, first.fail);

        PositionConfigBean config = first.ok.get();
        // The failure text, if any, is the assertion message, so a missing config shows why.
        assertNotNull(first.fail.get(), config);
        assertFalse(config.isLocalCacheConfig());
        PositionConfigBean.PositionConfigItem item = config.getAdConfig().get(0);
        // stgId and adPositionType come from the data level of the answer, and the two ids come
        // from the call's arguments.
        assertEquals("s1", item.getStgId());
        assertEquals("prod-1", item.getAdProductID());
        assertEquals("pos-1", item.getAdPositionID());
        assertEquals(4, item.getAdPositionType());
        assertEquals("/position/pos-1", server.takeRequest().getPath());

        // Code 500 inside a normal answer makes this fetch fail, so the requester falls back to
        // the copy kept from the first fetch.
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        Result second = new Result();
        requester.fetchPositionConfig("prod-1", "pos-1", second);
        await(second.ok, second.fail);
        assertTrue(second.ok.get().isLocalCacheConfig());
        assertEquals("c1", second.ok.get().getAdConfig().get(0).getAdId());

        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        Result unknown = new Result();
        // No copy exists for this pair, so the failure reaches onFail with the body's code and
        // message, giving 500:busy.
        requester.fetchPositionConfig("prod-2", "pos-2", unknown);
        await(unknown.ok, unknown.fail);
        assertEquals("500:busy", unknown.fail.get());
    }

    @Test
    public void priceComesFromTheCodeThenTheAdTypeThenTheLoader() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{"
                + "\"adIdEcpmList\":[{\"adPlatform\":\"CSJ\",\"codeId\":\"c1\",\"ecpm\":\"12.5\"}],"
                + "\"seriesEcpmList\":[{\"adType\":4,\"ecpm\":\"3\"}]}}"));
        CachedAdPriceManager prices = CachedAdPriceManager.getInstance();
        AtomicReference<BigDecimal> byCode = new AtomicReference<>();
        // The first lookup triggers the fetch, hence the wait; c1 on CSJ is in the code list at
        // 12.5.
        prices.resolvePrice(4, "CSJ", "c1", 0, byCode::set);
        await(byCode);
        assertEquals(new BigDecimal("12.5"), byCode.get());

        AtomicReference<BigDecimal> byType = new AtomicReference<>();
        // No wait here, because the test expects the answer at once from the prices already
        // fetched. GDT g1 has no code entry, so the type-4 price of 3 is used.
        prices.resolvePrice(4, "GDT", "g1", 0, byType::set);
        assertEquals(new BigDecimal("3"), byType.get());

        AtomicReference<BigDecimal> given = new AtomicReference<>();
        prices.resolvePrice(4, "GDT", "g1", 7.0, given::set);
        // compareTo ignores scale, unlike BigDecimal.equals, which would tell 7.0 from 7.
        assertEquals(0, BigDecimal.valueOf(7.0).compareTo(given.get()));
    }
}
