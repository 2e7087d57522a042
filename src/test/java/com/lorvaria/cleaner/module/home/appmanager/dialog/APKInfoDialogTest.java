/*
 * Shows APKInfoDialog over a plain AppCompat-themed activity. It checks the fields the dialog
 * displays and that a tap on install reaches the listener set through setInstallListener.
 */
package com.lorvaria.cleaner.module.home.appmanager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppInfo3;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class APKInfoDialogTest {

    @Test
    public void showsTheApkAndHandsTheInstallTapOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppInfo3 apk = new AppInfo3();
        // The app-name field carries the file path and the version field the display name. The
        // assertions below show that the dialog displays the version as the name and shows the app
        // name after "Path: ".
        apk.setAppName("/sdcard/Download/game.apk");
        apk.setVersion("Game");
        // A one-element array lets the listener lambda record the tap, since a captured local must
        // be effectively final.
        final boolean[] installed = new boolean[1];

        APKInfoDialog dialog = new APKInfoDialog(activity);
        dialog.setApkInfo(apk);
        dialog.setInstallListener(v -> installed[0] = true);
        dialog.show();

        assertEquals("Game", ((TextView) dialog.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Path: /sdcard/Download/game.apk", ((TextView) dialog.findViewById(R.id.apk_path)).getText().toString());
        dialog.findViewById(R.id.apk_install).performClick();
        assertTrue(installed[0]);
    }
}
