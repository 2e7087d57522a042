/*
 * Checks AppPrefs round trips on an MMKV-backed setup: a flag that starts true, a launch counter,
 * a running total of cleaned memory, and a first-open time that only the first write sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        Utils.init(app);
        // Clearing the store gives each test fresh defaults and counters, so two increments read
        // back as exactly 2.
        KeyValueStore2.store.clear();
    }

    @Test
    public void storesAndReadsBackAcrossItsHelpers() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppPrefs.getReviewModel(app));
        AppPrefs.setReviewModel(app, false);
        assertFalse(AppPrefs.getReviewModel(app));

        AppPrefs.incrementAppLaunchNumber();
        AppPrefs.incrementAppLaunchNumber();
        assertEquals(2, AppPrefs.getAppLaunchNumber());

        // Amounts accumulate, so 300 + 200 reads back as 500.
        AppPrefs.addCumulativeCleanedMemory(300);
        AppPrefs.addCumulativeCleanedMemory(200);
        assertEquals(500, AppPrefs.getCumulativeCleanedMemory());
    }

    @Test
    public void firstOpenTimeKeepsTheFirstValue() {
        AppPrefs.setFirstOpenAppTime(100L);
        AppPrefs.setFirstOpenAppTime(200L);
        assertEquals(100L, AppPrefs.getFirstOpenAppTime());
    }
}
