/*
 * Exercises the splash adapter of MeishuSource through the loader factory, with PlaceholderAds
 * holding a static price per position. One test loads at a given price, shows the ad in a
 * container, clicks it and advances time until it closes. The other loads with no price, gets a
 * failure and then asks to show anyway. Events records listener callbacks in order and is also
 * used by the interstitial test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.meishu.sdk.core.loader.PlaceholderAds;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.meishucore.MeishuSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeishuSplashAdapterTest {

    /**
     * Records callback names in arrival order. It is package-private and static so other tests in
     * the package can reuse it.
     */
    static class Events extends SimpleAdListener {
        final List<String> seen = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            seen.add("loaded");
        }

        @Override
        public void onAdFailed(String msg) {
            seen.add("failed");
        }

        @Override
        public void onAdShowed() {
            seen.add("showed");
        }

        @Override
        public void onAdClicked() {
            seen.add("clicked");
        }

        @Override
        public void onAdClosed() {
            seen.add("closed");
        }
    }

    @After
    public void tearDown() {
        // The static price is reset so a test that sets none sees a failed load.
        PlaceholderAds.setEcpm("ms-splash", null);
    }

    /**
     * Builds the adapter through the factory: a source of the splash type is created and
     * initialized, and the position item is marked as a splash. The container is passed in the
     * worker params and is where the shown ad view lands.
     */
    private MeishuSplashAdapter adapter(Activity activity, Events events, FrameLayout container) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(MeishuSource.AD_TYPE_SPLASH);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(MeishuSource.SOURCE_TYPE);
        source.init(activity, new SceneAdParams());
        return (MeishuSplashAdapter) AdComponentLoaderFactory.createLoader(activity, source, item, events, params, "ms-splash");
    }

    @Test
    public void loadsAtTheOfferedPriceThenShowsClicksAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        Events events = new Events();
        // The price is given as a string, and the adapter reports one hundredth of it: "1250"
        // becomes 12.5.
        PlaceholderAds.setEcpm("ms-splash", "1250");
        MeishuSplashAdapter adapter = adapter(activity, events, container);

        adapter.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(adapter.loadSucceed);
        assertEquals(12.5, adapter.getEcpm(), 0.001);
        assertEquals(List.of("loaded"), events.seen);

        adapter.show(activity);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        // Advancing the looper clock six seconds is what brings the closed callback and empties
        // the container, as the assertions after it show.
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        assertEquals(List.of("loaded", "showed", "clicked", "closed"), events.seen);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noFillFailsOverAndShowWithoutAdReportsShowFailure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener record that the show failed.
        final boolean[] showFailed = {false};
        Events failing = new Events() {
            @Override
            public void onAdShowFailed(com.xm.ark.adcore.core.bean.ErrorInfo errorInfo) {
                showFailed[0] = true;
            }
        };
        MeishuSplashAdapter adapter = adapter(activity, failing, new FrameLayout(activity));

        adapter.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(adapter.loadSucceed);
        // With no price set, the load fails and the adapter keeps error code 40001.
        assertEquals(40001, adapter.errorCode);
        assertEquals(List.of("failed"), failing.seen);

        // Showing after a failed load reports through onAdShowFailed; the test expects no
        // exception.
        adapter.show(activity);
        assertTrue(showFailed[0]);
    }
}
