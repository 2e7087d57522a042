package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;

import com.lorvaria.cleaner.module.home.wallpaper.LiveWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The live wallpaper's chooser (WallpaperManager can't start here: Robolectric 4.18.1's shadow of it names an Android 16 class). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperHelperTest {

    @Test
    public void chooserIsAskedForTheLiveWallpaper() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        WallpaperHelper.startLiveWallpaper(activity, 7);

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        ComponentName wallpaper = started.intent.getParcelableExtra(StringDecryptor.decrypt(""));
        assertEquals(LiveWallpaperService.class.getName(), wallpaper.getClassName());
    }
}
