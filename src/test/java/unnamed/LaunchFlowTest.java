package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.nature.NatureHomeActivity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;


/** The app's start: Application from the manifest, launcher, privacy agreement, activation, home. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    private static BackendStandIn backend;
    private static List<String> paths;

    @BeforeClass
    public static void startServer() throws IOException {
        backend = new BackendStandIn().start();
        paths = backend.paths;
        // a fresh process: what the SDK's start sets up
        ConfigManager.sInstance = null;
        RequestManager.instance = null;
    }

    @AfterClass
    public static void stopServer() throws IOException {
        backend.stop();
    }

    @Before
    public void freshProcessState() {
        paths.clear();
        KeyValueStore2.store = MMKV.mmkvWithID(StringDecryptor.decrypt(""), MMKV.MULTI_PROCESS_MODE);
        AppPrefs2.channel = null;
        AppPrefs2.needsLoad = true;
        AppPrefs2.flagCached = false;
        AppPrefs2.enabled = true;
        PrivacyManager.instance = null;
        AccountCancelManager.instance = null;
        AttributionState.getInstance().prejudge = null;
        AdConfigManager.EVENT_LISTENERS.clear();
        ApiClient.prepared = false;
        // the main process started the SDK, which activates the device
        AdConfigManager.lastActivation = null;
        AdConfigManager.activateDevice();
    }

    @Test
    public void firstLaunchAgreesAndReachesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof CleanerApplication);
        try (ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(CleanerADStartActivity.class).setup()) {
            CleanerADStartActivity activity = controller.get();
            AlertDialog dialog = waitForDialog();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            waitFor(activity::isFinishing);
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(NatureHomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("store", AppPrefs2.getChannel());
            assertTrue(ApiClient.isPrepared());
            assertTrue(paths.contains("/launch/activation"));
            assertTrue(paths.contains("/launch/config"));
        }
    }

    @Test
    public void theFirstStartOfADayLetsTheHomeGuideMaskShowAgain() {
        new StartupTask().run();
        assertTrue(KeyValueStore2.getBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", false));
    }

    @Test
    public void storedChannelSkipsTheAgreement() {
        AppPrefs2.setChannel("stored");
        try (ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(CleanerADStartActivity.class).setup()) {
            CleanerADStartActivity activity = controller.get();
            waitFor(activity::isFinishing);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            assertEquals(NatureHomeActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(paths.contains("/sdk/prejudge"));
        }
    }

    @Test
    public void refusedAgreementStaysOnTheLaunchScreen() {
        try (ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(CleanerADStartActivity.class).setup()) {
            CleanerADStartActivity activity = controller.get();
            waitForDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(300);
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(ApiClient.isPrepared());
            assertFalse(paths.contains("/launch/activation"));
        }
    }

    @Test
    public void theSdksStartLoadsItsConfigAndSetsUpTheUserRequests() {
        waitFor(() -> ConfigManager.getInstance(RuntimeEnvironment.getApplication()).getConfig() != null);
        AtomicReference<Object> answer = new AtomicReference<>();
        UserApiClient.getInstance().fetchUserData(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get() instanceof com.alibaba.fastjson.JSONObject);
    }

    private static AlertDialog waitForDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Runs the main looper while the OkHttp threads answer, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle(20);
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
