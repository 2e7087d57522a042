package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.baiducore.BaiduSource;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.net.NetSeverUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Loading and showing an ad for one position: the position config comes from a stand-in backend on
 * 127.0.0.1, the loaders are the Baidu feed adapter over the Baidu stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdWorkerTest {

    private final MockWebServer server = new MockWebServer();

    /** path → the "data" the backend answers */
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    private Activity activity;

    private FrameLayout container;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String data = answers.get(request.getPath());
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"\",\"data\":" + (data == null ? "{}" : data) + "}");
            }
        });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        com.blankj.utilcode.util.Utils.init(app);
        ConfigRequester.instance = null;
        AdSourceManager.instance = null;
        SceneAdParams params = new SceneAdParams();
        AdConfigManager.init(app, params);
        AdSourceManager.getInstance().registerSource(BaiduSource.SOURCE_TYPE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    /** A Baidu feed code of the waterfall. */
    static String code(String adId, int priority) {
        return "{\"adId\":\"" + adId + "\",\"adPlatform\":\"Baidu\",\"adType\":3,\"priorityS\":" + priority + "}";
    }

    void position(String posId, int type, String... codes) {
        answers.put("/position/" + posId, "{\"stgId\":\"s-" + posId + "\",\"adPositionType\":" + type
                + ",\"enableCache\":true,\"adConfig\":[" + String.join(",", codes) + "]}");
    }

    /** A Baidu feed code of the bidding layer, at a given eCPM. */
    static String bid(String adId, double ecpm) {
        return "{\"adId\":\"" + adId + "\",\"adPlatform\":\"Baidu\",\"adType\":3,\"thirdEcpm\":" + ecpm + "}";
    }

    static void await(List<String> seen) throws InterruptedException {
        await(() -> !seen.isEmpty());
    }

    /** Runs the main looper until {@code done} holds (or about 20 s have passed), then once more. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    AdWorker worker(String posId, MeishuSplashAdapterTest.Events events) {
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        return new AdWorker(activity, new SceneAdRequest(posId), params, events);
    }

    @Test
    public void loadsShowsAndDestroysTheAdOfAPosition() throws Exception {
        position("pos-show", 11, code("bd-show", 1));
        BaiduNativeManager.setEcpm("bd-show", "1200");
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        AdWorker worker = worker("pos-show", events);
        assertFalse(worker.isReady());

        worker.load();
        await(events.seen);
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(worker.isReady());

        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events.seen);
        assertEquals(1, container.getChildCount());
        assertFalse(worker.isReady());

        worker.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(worker.isDestroyed());
    }

    @Test
    public void aFailedCodeFallsBackToTheNextPriorityAndAllFailingReportsFailure() throws Exception {
        position("pos-chain", 12, code("bd-none", 1), code("bd-next", 2));
        BaiduNativeManager.setEcpm("bd-next", "800");
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        AdWorker worker = worker("pos-chain", events);
        worker.load();
        await(events.seen);
        assertEquals(List.of("loaded"), events.seen);
        assertEquals("bd-next", worker.getCurrentLoader().getPositionId());

        position("pos-dry", 13, code("bd-none", 1), code("bd-none-2", 2));
        MeishuSplashAdapterTest.Events dry = new MeishuSplashAdapterTest.Events();
        AdWorker dryWorker = worker("pos-dry", dry);
        dryWorker.load();
        await(dry.seen);
        assertEquals(List.of("failed"), dry.seen);
        assertFalse(dryWorker.isReady());
    }

    @Test
    public void theBiddingLayerShowsTheHighestPriceNotTheFirstLoaded() throws Exception {
        answers.put("/position/pos-bid", "{\"stgId\":\"s-bid\",\"adPositionType\":15,\"bidConfigs\":["
                + bid("bd-low", 3) + "," + bid("bd-high", 9) + "]}");
        BaiduNativeManager.setEcpm("bd-low", "300");
        BaiduNativeManager.setEcpm("bd-high", "900");
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        AdWorker worker = worker("pos-bid", events);
        worker.load();
        await(events.seen);
        assertEquals(List.of("loaded"), events.seen);
        assertEquals("bd-high", worker.getCurrentLoader().getPositionId());
    }

    @Test
    public void aPositionAtItsDailyShowLimitLoadsNothing() throws Exception {
        answers.put("/global", "{\"adShowLimitConfig\":{\"enabled\":true,\"globalLimit\":{},"
                + "\"positionLimits\":{\"14\":1}}}");
        AdConfigManager2.getInstance().fetchRemoteConfig();
        for (int i = 0; i < 500 && AdConfigManager2.getInstance().getAdShowLimit() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        position("pos-cap", 14, code("bd-cap", 1));
        BaiduNativeManager.setEcpm("bd-cap", "500");
        MeishuSplashAdapterTest.Events first = new MeishuSplashAdapterTest.Events();
        AdWorker shown = worker("pos-cap", first);
        shown.load();
        await(first.seen);
        shown.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), first.seen);

        MeishuSplashAdapterTest.Events second = new MeishuSplashAdapterTest.Events();
        worker("pos-cap", second).load();
        await(second.seen);
        assertEquals(List.of("failed"), second.seen);
    }

    @Test
    public void theHomeInterstitialLoadsOnceAfterGoingHomeAndHandsOnWhenItsPositionFails() throws Exception {
        // AdManager2's position id is hidden (blank): the backend names no such position, so it fails
        AppPrefs.setReviewModel(activity, false);
        List<String> closed = new ArrayList<>();
        AdManager2.INSTANCE.setCloseCallback(() -> {
            closed.add("closed");
            return Result.INSTANCE;
        });
        AdManager2.INSTANCE.loadAd(activity);
        assertTrue(closed.isEmpty());

        ConfigPrefs.setGoHome(true);
        AdManager2.INSTANCE.showAd(activity);
        await(closed);
        assertEquals(List.of("closed"), closed);
        assertFalse(ConfigPrefs.isGoHome());

        // the next trip home loads again on the same worker, and its show closes too
        ConfigPrefs.setGoHome(true);
        AdManager2.INSTANCE.loadAd(activity);
        AdManager2.INSTANCE.showAd(activity);
        await(() -> closed.size() == 2);
        assertEquals(List.of("closed", "closed"), closed);
        AdManager2.INSTANCE.release();
    }
}
