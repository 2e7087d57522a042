/*
 * Loads and shows a Meishu banner through AdComponentLoaderFactory with no backend.
 * PlaceholderAds.setEcpm gives code ms-banner a price, and the loader built for the banner ad type
 * is a BannerAdWorker. After show, the banner view is the container's only child, and its first
 * two children are the ad body and a close button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meishu.sdk.core.loader.PlaceholderAds;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BannerAdWorkerTest {

    @After
    public void tearDown() {
        // Prices are held statically per code, so the price for ms-banner is cleared after the
        // test.
        PlaceholderAds.setEcpm("ms-banner", null);
    }

    @Test
    public void bannerShowsInItsContainerAndClosesOnTheCloseButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(MeishuSource.AD_TYPE_BANNER);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        PlaceholderAds.setEcpm("ms-banner", "800");
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(MeishuSource.SOURCE_TYPE);
        source.init(activity, new SceneAdParams());
        BannerAdWorker worker = (BannerAdWorker) AdComponentLoaderFactory.createLoader(activity, source, item, events, params, "ms-banner");

        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(worker.loadSucceed);
        // The offered 800 reads back as 8.0, the offer divided by 100.
        assertEquals(8.0, worker.getEcpm(), 0.001);

        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        ViewGroup banner = (ViewGroup) container.getChildAt(0);
        // Clicking child 0 reports clicked. Clicking child 1 closes the banner, removing it from
        // the container and reporting closed.
        banner.getChildAt(0).performClick();
        banner.getChildAt(1).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loaded", "showed", "clicked", "closed"), events.seen);
    }
}
