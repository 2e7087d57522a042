/*
 * Preloads a position through AdPreloadManager against AdWorkerTest's mock backend, with one Baidu
 * code whose stubbed price is then withdrawn, and checks that an AdWorker for the same position
 * still loads and shows. The worker reports through the event recorder of MeishuSplashAdapterTest,
 * and the banner container set on its params receives the shown view.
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
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Preloading a position: the loaded ad waits in the cache pool and serves the next request of the position. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPreloadManagerTest {

    private final AdWorkerTest backend = new AdWorkerTest();

    @Before
    public void setUp() throws Exception {
        backend.setUp();
    }

    @After
    public void tearDown() throws Exception {
        backend.tearDown();
    }


    @Test
    public void aPreloadedAdServesTheNextRequestOfItsPosition() throws Exception {
        // Position pos-pre of type 16 has the single code bd-pre, and setEcpm gives the stubbed
        // network a price of 700 for it.
        backend.position("pos-pre", 16, AdWorkerTest.code("bd-pre", 1));
        BaiduNativeManager.setEcpm("bd-pre", "700");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPreloadManager.getInstance().preload(activity, new SceneAdRequest("pos-pre"));
        // Preloading completes off the test thread; the wait ends once the cache registry holds a
        // loader for pos-pre.
        AdWorkerTest.await(() -> AdLoaderManager.getCacheRegistry().hasLoader("pos-pre"));
        // the network has no more ads: the next request is served from the cache
        BaiduNativeManager.setEcpm("bd-pre", null);

        // The container is set as the activity's content so the shown ad has an attached parent,
        // whose children the test counts at the end.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("pos-pre"), params, events);
        worker.load();
        // Waits on the recorded events; the only one expected is loaded, and isReady must already
        // be true.
        AdWorkerTest.await(events.seen);
        assertEquals(List.of("loaded"), events.seen);
        assertTrue(worker.isReady());
        // Showing posts work to the main looper; idling it delivers showed and adds one view to
        // the container.
        worker.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded", "showed"), events.seen);
        assertEquals(1, container.getChildCount());
    }
}
