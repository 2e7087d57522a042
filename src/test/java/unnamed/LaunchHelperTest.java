package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchHelperTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
    }

    @Test
    public void withdrawPayloadIsTakenByItsHandlerDownTheChain() {
        String withdraw = "{\"Td6k0McB60roq0KcjUBxlw==\":\"5K9jRhFy0i8DE82sK3W7CQ==\"}";

        assertTrue(LaunchHelper.launchFromPayload(app, withdraw));
    }

    @Test
    public void payloadsNoHandlerKnowsAreNotLaunched() {
        assertFalse(LaunchHelper.launchFromPayload(app, "{\"Td6k0McB60roq0KcjUBxlw==\":\"other\"}"));
        assertFalse(LaunchHelper.launchFromPayload(app, "http://127.0.0.1/page"));
        assertFalse(LaunchHelper.launchFromPayload(app, ""));
    }

    @Test
    public void adSchemePayloadsOpenNoAdAndOtherPayloadsPassTheAdHandler() {
        SceneAdParams params = new SceneAdParams();
        params.setMainActivityClass(NewResultPageActivity.class);
        AdConfigManager.sceneParams = params;
        try {
            // SchemeAdHandler's type, data and id keys are hidden (blank): no payload's type equals the blank one
            assertFalse(LaunchHelper.launchFromPayload(app, "{\"\":\"ad\",\"data\":{\"\":\"1\"}}"));
            assertNull(shadowOf(app).getNextStartedActivity());

            assertTrue(LaunchHelper.launchFromPayload(app, "{\"Td6k0McB60roq0KcjUBxlw==\":\"zf+VK06Jw6W4oLpmAArzTw==\"}"));
            assertEquals(NewResultPageActivity.class.getName(),
                    shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            AdConfigManager.sceneParams = null;
        }
    }
}
