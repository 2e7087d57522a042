/*
 * Checks that LaunchHelper.launchFromPayload, when no app handler takes a payload, offers it to
 * the web module's BaseModuleProtocolHandle implementations one after another, stopping at the
 * first that returns true. WheelHandle is asked before WithdrawHandle. The static seen list
 * records every offer, so the test can assert both which handles were asked and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.web.BaseModuleProtocolHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewLauncherTest {
    /**
     * Static so that the handles, which the test never builds itself, can record into it; each
     * entry is the handle's word and the URL it was offered.
     */
    static final List<String> seen = new ArrayList<>();

    /** Takes "wheel:" links (listed in META-INF/services for the test). */
    public static class WheelHandle extends BaseModuleProtocolHandle {
        @Override
        public boolean tryLaunch(Context context, String url) {
            seen.add("wheel " + url);
            // Returning false for any other prefix lets the launcher pass the URL on to the next
            // handle.
            return url.startsWith("wheel:");
        }
    }

    /** Takes "withdraw:" links. */
    public static class WithdrawHandle extends BaseModuleProtocolHandle {
        @Override
        public boolean tryLaunch(Context context, String url) {
            seen.add("withdraw " + url);
            return url.startsWith("withdraw:");
        }
    }

    @Test
    public void launchPayloadsNoAppHandlerTakesGoThroughTheWebModulesHandlesInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        ARouter.init(RuntimeEnvironment.getApplication());
        // Clears any handle chain a previous test left in this static field.
        WebViewLauncher.firstHandle = null;
        seen.clear();

        assertTrue(LaunchHelper.launchFromPayload(context, "withdraw:{}"));
        // withdraw:{} is first refused by WheelHandle, then taken by WithdrawHandle.
        assertEquals(List.of("wheel withdraw:{}", "withdraw withdraw:{}"), seen);
        seen.clear();
        assertTrue(LaunchHelper.launchFromPayload(context, "wheel:{}"));
        // WheelHandle takes wheel:{} itself, so WithdrawHandle is never asked.
        assertEquals(List.of("wheel wheel:{}"), seen);
        // No handle takes "other", so the launch reports false.
        assertFalse(LaunchHelper.launchFromPayload(context, "other"));
    }
}
