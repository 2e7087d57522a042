package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.xm.ark.adcore.ad.cacheNoty.AdCacheMonitor;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** While the app is in front, a high-price pool ad that nobody was told about is announced with its price each minute. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdCacheMonitorTest {

    private final AdWorkerTest backend = new AdWorkerTest();

    @Before
    public void setUp() throws Exception {
        // the SDK's start fetches the ad config: high-price pool ads that are not shown are followed
        backend.answers.put("/upload", "{\"adReqFreqConfigDto\":{\"highPriceUnshowRecycleStatus\":1}}");
        backend.setUp();
    }

    @After
    public void tearDown() throws Exception {
        backend.tearDown();
    }

    @Test
    public void aHighPricePoolAdIsAnnouncedOnlyWhileTheAppIsInFront() throws Exception {
        AdWorkerTest.await(() -> AdConfigCache.getCachedConfig() != null);
        List<String> announced = new CopyOnWriteArrayList<>();
        AdCacheMonitor.registerListener(null, (type, ecpm) -> announced.add(type + ":" + ecpm));

        BaiduNativeManager.setEcpm("bd-pool", "900");
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pool = JSON.parseObject("{\"adPoolId\":\"pool-17\","
                + "\"adPositionType\":17,\"adConfig\":[{\"adId\":\"bd-pool\",\"adPlatform\":\"Baidu\",\"adType\":3,"
                + "\"priorityS\":1,\"adPositionType\":17,\"thirdEcpm\":9}]}",
                HighEcpmPositionConfigBean.SuccessPositionConfigItem.class);
        HighEcpmLoader.obtainInstance().loadAd(pool);
        AdWorkerTest.await(() -> AdLoaderManager.getHighEcpmRegistry().hasLoader("17"));
        assertTrue(AdLoaderManager.getHighEcpmRegistry().hasLoader("17"));

        ActivityController<Activity> front = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AdWorkerTest.await(() -> !announced.isEmpty());
        assertEquals(List.of("17:9.0"), announced);

        front.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, announced.size());
    }
}
