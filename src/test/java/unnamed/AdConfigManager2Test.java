/*
 * Tests AdConfigManager2 against a local MockWebServer whose dispatcher answers three endpoints by
 * path suffix, each wrapped in a code 200 envelope with a data field, and everything else with
 * code 404. The server URL is published through the NetSeverUtils host property, MMKV and the app
 * context holder are set up, and the ConfigRequester singleton is cleared so each test starts with
 * a fresh one. Requests complete off the test thread, so both tests poll with idle rounds until
 * the manager's fields fill.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;
import com.xm.ark.base.net.NetSeverUtils;

import java.math.BigDecimal;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfigManager2Test {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.endsWith("/product-position")) {
                    // Maps product p1 to position 900; p2 is left out on purpose so the
                    // pass-through case can be checked.
                    return ok("{\"\":[{\"productID\":\"p1\",\"positionId\":\"900\"}]}");
                } else if (path.endsWith("/global")) {
                    // Prices arrive as strings and are parsed into BigDecimal; only config id 4 is
                    // listed, with a waitTimeout of 800.
                    return ok("{\"winPrice\":\"2.5\",\"lossPrice\":\"0.5\",\"configs\":[{\"configId\":4,\"waitTimeout\":800}]}");
                } else if (path.endsWith("/upload")) {
                    // uploadRate 0 with 900 in uploadMissPositions decides isAllowed, and
                    // freqAdIdCeil 1 is expected to become the log helper's window limit.
                    return ok("{\"uploadRate\":0,\"uploadMissPositions\":[\"900\"],"
                            + "\"adReqFreqConfigDto\":{\"freqTime\":60,\"freqAdIdCeil\":1,\"shareStatus\":true}}");
                }
                // A body with code 404 and no data field answers any path the test does not
                // expect.
                return new MockResponse().setBody("{\"code\":404,\"msg\":\"none\"}");
            }
        });
        // Binding to loopback on port 0 lets the system pick a free port, which server.url then
        // reports.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.getInstance().attach(app);
        // Forces a fresh requester for this test instead of reusing one left from an earlier test.
        ConfigRequester.instance = null;
    }

    private static MockResponse ok(String data) {
        return new MockResponse().setBody("{\"code\":200,\"data\":" + data + "}");
    }

    @After
    public void tearDown() throws Exception {
        // Clearing the host property keeps later tests from sending requests to this server after
        // it is shut down.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    /**
     * Each round runs pending main-looper tasks, then sleeps 10 ms so worker threads can post
     * results; 2000 rounds cap a wait at about 20 seconds plus idle time.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void serverMappingTranslatesProductIdsAndIsCachedForTheNextStart() throws Exception {
        AdConfigManager2 manager = new AdConfigManager2();
        // Before any mapping is fetched, an unknown product id is returned unchanged.
        assertEquals("p1", manager.getPosId("p1"));
        manager.reportRequest();
        for (int i = 0; i < 2000 && !manager.hasPosId("p1"); i++) {
            idle(1);
        }
        assertEquals("900", manager.getPosId("p1"));
        assertEquals("p2", manager.getPosId("p2"));

        // A fresh manager that loads from the cache sees the mapping the first one stored in MMKV,
        // as it would on the next app start.
        AdConfigManager2 nextStart = new AdConfigManager2();
        nextStart.loadPosIdsFromCache();
        assertEquals("900", nextStart.getPosId("p1"));
    }

    @Test
    public void remoteConfigSetsPricesLoadParamsSamplingAndFrequency() throws Exception {
        AdConfigManager2 manager = new AdConfigManager2();
        assertEquals(BigDecimal.valueOf(1), manager.getWinPrice());
        manager.fetchRemoteConfig();
        // Polls the raw fields rather than the getters, since getWinPrice already returns the
        // default 1 before the fetch lands.
        for (int i = 0; i < 2000 && (manager.winPrice == null || manager.allowList == null); i++) {
            idle(1);
        }
        assertEquals(new BigDecimal("2.5"), manager.getWinPrice());
        assertEquals(800, manager.getConfigItem(4).waitTimeout);
        // Config id 9 is absent from the response, so the default item's waitTimeout comes back.
        assertEquals(GlobalConfigBean.ConfigItem.createDefault().waitTimeout, manager.getConfigItem(9).waitTimeout);
        // sample rate 0: only the listed missing positions pass
        assertTrue(manager.isAllowed("900"));
        assertFalse(manager.isAllowed("901"));
        assertTrue(AdConfigManager2.isEnabled());
        assertEquals(1, LogHelper.getInstance().windowLimiter.maxCount);
    }
}
