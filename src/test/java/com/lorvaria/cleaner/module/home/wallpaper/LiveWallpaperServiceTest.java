package com.lorvaria.cleaner.module.home.wallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The live wallpaper's engine: its ball's place, laid out before the hidden paint colours stop it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LiveWallpaperServiceTest {

    @Test
    public void laysOutTheBallThatTouchesAreMatchedAgainst() throws Exception {
        // not created: its onCreate reads the system wallpaper, and WallpaperManager can't start under
        // Robolectric 4.18.1 on SDK 35 (its shadow names an Android 16 class)
        LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).get();
        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();

        // the engine's paint colours are hidden: Color.parseColor("") throws once the panel is laid out
        assertThrows(StringIndexOutOfBoundsException.class, () -> engine.onCreate(null));
        MotionEvent onBall = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                engine.panelRect.centerX(), engine.panelRect.centerY(), 0);
        MotionEvent leftOfBall = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                engine.sliderRect.left - 100, engine.panelRect.centerY(), 0);
        assertTrue(engine.isTouchingPanel(onBall));
        assertFalse(engine.isTouchingPanel(leftOfBall));
        assertFalse(engine.isTouchingIcon(onBall));
    }
}
