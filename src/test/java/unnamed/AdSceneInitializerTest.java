/*
 * With no application override, Robolectric runs the manifest's application, CleanerApplication as
 * the first assertion checks, so the SDK start has already run before each test. The first test
 * checks the state that start leaves behind. The second calls initAds directly and checks that the
 * host's params object is kept as is, that its privacy listener is still reached, and that its
 * Xmoss handler is replaced only after the main looper advances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad SDK's start in the main process: the app's own start runs it; its async form hands on later. */
@RunWith(RobolectricTestRunner.class)
public class AdSceneInitializerTest {

    @Test
    public void theAppStartStartsTheSdkWithItsDefaultSource() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CleanerApplication);
        assertTrue(AdConfigManager.isInitialized());
        // The blank source type maps to a DefaultAdSource that is already ready after the app's
        // start.
        assertTrue(AdSourceManager.getInstance().getSource("") instanceof DefaultAdSource);
        assertTrue(AdSourceManager.getInstance().getSource("").isReady());
        assertTrue(AdConfigManager.getSceneParams().getPrivacyPolicyListener() instanceof PrivacyPolicyListenerWrapper);
    }

    @Test
    public void asyncStartKeepsTheHostsListenersAndWrapsTheXmossHandlerLater() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger refusals = new AtomicInteger();
        // An empty anonymous SimpleCallback gives a handler whose identity can be compared later.
        AdConfigManager.SimpleCallback xmoss = new AdConfigManager.SimpleCallback() {
        };
        SceneAdParams params = new SceneAdParams();
        params.setPrivacyPolicyListener(refusals::incrementAndGet);
        params.setRequestXmossHandler(xmoss);

        AdSceneInitializer.INSTANCE.initAds(app, false, params);
        assertSame(params, AdConfigManager.getSceneParams());
        // Calling the listener through the stored params reaches the host's lambda, raising the
        // count to 1.
        AdConfigManager.getSceneParams().getPrivacyPolicyListener().onRejectPrivacy();
        assertEquals(1, refusals.get());
        // Right after initAds the host's handler is still in place, so the swap is deferred.
        assertSame(xmoss, params.getRequestXmossHandler());

        // After four seconds of main-looper time the handler is an XmossRequestHandler and no
        // longer the host's object.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(params.getRequestXmossHandler() instanceof XmossRequestHandler);
        assertNotSame(xmoss, params.getRequestXmossHandler());
    }
}
