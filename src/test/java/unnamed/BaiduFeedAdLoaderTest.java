/*
 * Builds Baidu loaders directly through AdComponentLoaderFactory, with no backend. The config
 * item's ad type picks the loader class: the feed type gives BaiduFeedAdLoader and the video feed
 * type gives BaiduNativeAdWorker. Code bd-feed's price is set through BaiduNativeManager.setEcpm.
 * With a price, the feed loads, takes that price and shows in the container passed as the banner
 * container; without one, loading fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.baiducore.BaiduSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaiduFeedAdLoaderTest {

    /**
     * Prices are kept statically per code, so this one is reset to stop it leaking into the next
     * test.
     */
    @After
    public void tearDown() {
        BaiduNativeManager.setEcpm("bd-feed", null);
    }

    private AdLoader loader(Activity activity, int adType, MeishuSplashAdapterTest.Events events, FrameLayout container) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(BaiduSource.SOURCE_TYPE);
        source.init(activity, new SceneAdParams());
        // bd-feed is both the code id handed to the loader and the key its price is set under.
        return AdComponentLoaderFactory.createLoader(activity, source, item, events, params, "bd-feed");
    }

    @Test
    public void aBiddingFeedTakesTheOfferedPriceAndShowsInTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        BaiduNativeManager.setEcpm("bd-feed", "1800");
        AdLoader loader = loader(activity, BaiduSource.AD_TYPE_FEED, events, container);
        assertTrue(loader instanceof BaiduFeedAdLoader);
        loader.property = 5;

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.loadSucceed);
        // The offered 1800 reads back as 18.0, so the price the loader reports is the offer
        // divided by 100.
        assertEquals(18.0, loader.getEcpm(), 0.001);

        loader.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(List.of("loaded", "showed", "clicked"), events.seen);
    }

    @Test
    public void noAdFailsOverAndAFeedWithoutContainerFailsToShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        // No price is set for bd-feed at this point, so the load fails.
        AdLoader video = loader(activity, BaiduSource.AD_TYPE_VIDEO_FEED, events, null);
        assertTrue(video instanceof BaiduNativeAdWorker);
        video.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events.seen);

        final boolean[] showFailed = {false};
        // Overrides the show-failure callback to set a flag instead, so seen shows whether any
        // other event arrived.
        MeishuSplashAdapterTest.Events feedEvents = new MeishuSplashAdapterTest.Events() {
            @Override
            public void onAdShowFailed(ErrorInfo errorInfo) {
                showFailed[0] = true;
            }
        };
        BaiduNativeManager.setEcpm("bd-feed", "900");
        AdLoader feed = loader(activity, BaiduSource.AD_TYPE_FEED, feedEvents, null);
        feed.load();
        shadowOf(Looper.getMainLooper()).idle();
        // There is no idle after show, so the failure for the missing container is expected
        // synchronously.
        feed.show(activity);
        assertTrue(showFailed[0]);
        assertEquals(List.of("loaded"), feedEvents.seen);
    }
}
