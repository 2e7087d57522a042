package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ToolScreenServiceImplTest {

    @Test
    public void showScreen_savesTheTopScreenAsPng() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().initialize(app);
        shadowOf(Looper.getMainLooper()).idle(); // the utility library starts tracking activities
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getWindow().getDecorView().layout(0, 0, 120, 200);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        new ToolScreenServiceImpl().showScreen(activity);

        File[] shots = dir.listFiles();
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().endsWith(".png"));
        assertTrue(shots[0].length() > 0);
    }
}
