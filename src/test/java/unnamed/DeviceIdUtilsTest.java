/*
 * Checks which device id is returned: the stored Android id when one is set, and otherwise a
 * generated id that is saved and returned unchanged on later calls.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceIdUtilsTest {

    @Test
    public void withoutPhoneIdsTheAndroidIdIsUsed() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored under the ANDROID_ID key name; the test expects exactly this value back.
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        assertEquals("a1b2", DeviceIdUtils.getDeviceId(app));
    }

    @Test
    public void withNoIdAtAllAGeneratedIdIsKeptForLaterCalls() {
        Application app = RuntimeEnvironment.getApplication();
        String first = DeviceIdUtils.getDeviceId(app);
        assertFalse(first.isEmpty());
        assertEquals(first, DeviceIdUtils.getDeviceId(app));
        // The same generated id must also be in the sysCacheMap preferences under deviceId.
        assertEquals(first, app.getSharedPreferences("sysCacheMap", Context.MODE_PRIVATE)
                .getString("deviceId", null));
    }
}
