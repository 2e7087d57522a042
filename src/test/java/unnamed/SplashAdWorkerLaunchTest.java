package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.nature.NatureHomeActivity;
import com.tencent.mmkv.MMKV;
import com.xm.ark.R;
import com.xm.ark.csjcore.CSJSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * From the start: the SDK's remote ad config registers the network it names, the launcher shows the
 * splash position's ad in its startup view, then goes on to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdWorkerLaunchTest {
    private static BackendStandIn backend;

    @BeforeClass
    public static void startServer() throws IOException {
        backend = new BackendStandIn().start();
        AdSourceManager.instance = null;
    }

    @AfterClass
    public static void stopServer() throws IOException {
        TTAdSdk.setEcpm(BackendStandIn.SPLASH_CODE, null);
        backend.stop();
    }

    @Test
    public void theSplashFillsTheStartupViewAndTheLaunchGoesHome() {
        KeyValueStore2.store = MMKV.mmkvWithID(StringDecryptor.decrypt(""), MMKV.MULTI_PROCESS_MODE);
        AppPrefs2.setChannel("stored");
        AppPrefs2.flagCached = false;
        waitFor(() -> AdSourceManager.getInstance().getSource(CSJSource.SOURCE_TYPE) != null);
        TTAdSdk.setEcpm(BackendStandIn.SPLASH_CODE, 900);

        try (ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(CleanerADStartActivity.class).setup()) {
            CleanerADStartActivity activity = controller.get();
            waitFor(() -> activity.binding.startupview.getChildCount() > 0);
            assertEquals("Ad", ((TextView) activity.binding.startupview.findViewById(R.id.splash_title)).getText().toString());
            assertTrue(backend.paths.contains("/position"));

            waitFor(activity::isFinishing);
            assertEquals(NatureHomeActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out " + backend.paths, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
