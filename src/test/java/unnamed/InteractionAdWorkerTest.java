/*
 * Drives an interstitial worker through its whole life under Robolectric. The CSJ source and the
 * worker are built through the loader factory, and the SDK class is given a price for the
 * "csj-inter" position. The worker then loads, shows a dialog over the activity, takes a click and
 * is dismissed. The shared Events listener records each callback in order, so the full sequence is
 * checked once at the end. The price set on TTAdSdk is static and is cleared after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.csjcore.CSJSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The ByteDance interstitial: loaded at its price, shown over the activity, clicked and dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InteractionAdWorkerTest {

    @After
    public void tearDown() {
        // The price is held statically per position id, so it is reset here to keep it from
        // reaching later tests that load the same id.
        TTAdSdk.setEcpm("csj-inter", null);
    }

    @Test
    public void loadsShowsOverTheActivityAndReportsClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(CSJSource.AD_TYPE_INTERACTION);
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(CSJSource.SOURCE_TYPE);
        source.init(activity, new SceneAdParams());
        // The price is set before the loader is created and loaded. The assertion below expects
        // 3000 to be reported as 30.0, one hundredth of it.
        TTAdSdk.setEcpm("csj-inter", 3000);
        InteractionAdWorker worker = (InteractionAdWorker) AdComponentLoaderFactory.createLoader(activity, source, item,
                events, new AdWorkerParams(), "csj-inter");

        worker.load();
        // Idling the main looper runs any load callbacks posted to it before loadSucceed and the
        // price are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(worker.loadSucceed);
        assertEquals(30.0, worker.getEcpm(), 0.001);

        worker.show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        dialog.dismiss();
        // The looper is idled again so that work posted by the dismissal runs before the dialog
        // state and the closed event are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("loaded", "showed", "clicked", "closed"), events.seen);
    }
}
