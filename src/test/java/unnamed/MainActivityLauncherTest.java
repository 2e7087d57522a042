/*
 * Checks that MainActivityLauncher.doLaunch starts the main activity class named in the scene
 * parameters when the payload carries its marker. It returns false for another value and for text
 * that is not JSON. The scene parameters are held statically by AdConfigManager, so they are set
 * before use and cleared in finally even if an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainActivityLauncherTest {

    @Test
    public void aPayloadWithTheMarkerOpensTheMainActivityOthersPassOn() {
        Application app = CleanTestSupport.init();
        SceneAdParams params = new SceneAdParams();
        // The assertion below checks that the started intent names exactly this class, so any
        // activity class would serve.
        params.setMainActivityClass(NewResultPageActivity.class);
        AdConfigManager.sceneParams = params;
        try {
            MainActivityLauncher launcher = new MainActivityLauncher();
            // field name and marker are the code's hidden strings, used as they stand
            assertTrue(launcher.doLaunch(app, "{\"Td6k0McB60roq0KcjUBxlw==\":\"zf+VK06Jw6W4oLpmAArzTw==\"}"));
            assertEquals(NewResultPageActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertFalse(launcher.doLaunch(app, "{\"Td6k0McB60roq0KcjUBxlw==\":\"other\"}"));
            assertFalse(launcher.doLaunch(app, "not json"));
        } finally {
            AdConfigManager.sceneParams = null;
        }
    }
}
