/*
 * Checks that DeviceInfo.getOperatorType turns the subscriber ID from the shadowed
 * TelephonyManager into an operator code by its leading digits, with "99" for an unlisted prefix
 * and "0" for an empty ID.
 */
package com.bx.xmsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfoTest {

    @Test
    public void operatorCodeFollowsTheImsiPrefix() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        String[][] cases = {{"460071234567890", "1"}, {"460061234567890", "3"}, {"460031234567890", "2"},
                {"310261234567890", "99"}, {"", "0"}};
        for (String[] c : cases) {
            shadowOf(tm).setSubscriberId(c[0]);
            // The subscriber ID is used as the failure message, so a failing row names its own
            // case.
            assertEquals(c[0], c[1], DeviceInfo.getOperatorType(app));
        }
    }
}
