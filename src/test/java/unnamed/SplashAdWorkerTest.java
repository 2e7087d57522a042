/*
 * Tests SplashAdWorker, the loader AdComponentLoaderFactory builds for a CSJ source and a splash
 * position item. load succeeds only when TTAdSdk holds a price for the ad id. show puts the ad
 * into the container given as banner container, and destroy takes it out. Listener calls come
 * through MeishuSplashAdapterTest.Events, whose seen list records them in order.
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
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.csjcore.CSJSource;
import com.xm.ark.meishucore.MeishuSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The ByteDance splash: a native ad laid out in the splash style in the splash container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashAdWorkerTest {

    /**
     * The price is static TTAdSdk state, so it is cleared after each test. The no-fill test needs
     * it to be absent.
     */
    @After
    public void tearDown() {
        TTAdSdk.setEcpm("csj-splash", null);
    }

    /**
     * Builds the worker through the factory from a splash-type item, the container passed as
     * banner container, and a CSJ source initialised on the activity. The cast holds because this
     * combination yields a SplashAdWorker.
     */
    private SplashAdWorker worker(Activity activity, MeishuSplashAdapterTest.Events events, FrameLayout container) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(MeishuSource.AD_TYPE_SPLASH);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(CSJSource.SOURCE_TYPE);
        source.init(activity, new SceneAdParams());
        return (SplashAdWorker) AdComponentLoaderFactory.createLoader(activity, source, item, events, params, "csj-splash");
    }

    @Test
    public void loadsAtTheOfferedPriceAndShowsInTheSplashStyle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        // 1250 set here comes back as 12.5 from getEcpm, which divides by 100.
        TTAdSdk.setEcpm("csj-splash", 1250);
        SplashAdWorker worker = worker(activity, events, container);

        worker.load();
        // The main looper is idled before loadSucceed is read, so any posted load work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(worker.loadSucceed);
        assertEquals(12.5, worker.getEcpm(), 0.001);

        // show adds exactly one child view to the container.
        worker.show(activity);
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.findViewById(R.id.splash_title)).getText().toString());
        container.findViewById(R.id.splash_btn).performClick();
        // The calls arrive in the order loaded, showed, clicked. A tap on splash_btn counts as the
        // ad click.
        assertEquals(List.of("loaded", "showed", "clicked"), events.seen);

        // Calling destroy a second time must be harmless, and the container ends empty.
        worker.destroy();
        worker.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void noFillFailsOver() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        // No price is set for csj-splash, so the load gets no fill.
        SplashAdWorker worker = worker(activity, events, new FrameLayout(activity));

        worker.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(worker.loadSucceed);
        // Failure is the only event reported: no loaded, showed or clicked.
        assertEquals(List.of("failed"), events.seen);
    }
}
