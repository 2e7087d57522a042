package com.lorvaria.cleaner.module.home.appmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvaria.cleaner.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import unnamed.AppListManager;
import unnamed.AppListManagerTest;

/** The app manager's two pages: APK files found and cleaned, installed apps listed and uninstalled. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppManagePagesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> host;

    @After
    public void closePageAndForgetSingletons() {
        host.destroy();
        AppListManager.instance = null;
    }

    @Test
    public void apkFilesAreFoundAndCleaned() throws Exception {
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        download.mkdirs();
        File apk = new File(download, "game.apk");
        Files.copy(new File("target/aapt/resources.ap_").toPath(), apk.toPath());
        File note = new File(download, "note.txt");
        Files.write(note.toPath(), "not an app".getBytes());

        APKFilesFragment page = host(new APKFilesFragment());
        ListView list = page.apkFilesView.getListView();
        await(() -> list.getCount() > 0);

        assertEquals(1, list.getCount());
        assertEquals(View.VISIBLE, page.apkFilesView.contentView.getVisibility());
        page.apkFilesView.getCleanButton().performClick();
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.clean_apk_tips);
        assertTrue(tips.getText().toString().startsWith("Delete 1 APK files"));
        // the finish dialog parses its hidden colour: the files are gone before it throws
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> ShadowDialog.getLatestDialog().findViewById(R.id.button_done).performClick());
        assertFalse(apk.exists());
        assertTrue(note.exists());
        assertEquals(View.VISIBLE, page.apkFilesView.noDataView.getVisibility());
    }

    @Test
    public void installedAppsAreListedAndOneIsUninstalled() throws Exception {
        AppListManagerTest.install(tmp, "com.example.notes", 2048);

        UninstallFragment page = host(new UninstallFragment());
        ListView list = (ListView) page.getView();
        await(() -> list.getCount() > 1);

        int notes = page.apps.get(0).getPackageName().equals("com.example.notes") ? 0 : 1;
        View row = list.getAdapter().getView(notes, null, list);
        assertEquals("com.example.notes  2.0 KB", ((TextView) row).getText().toString());
        list.performItemClick(row, notes, notes);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_uninstall).performClick();
        Intent started = null;
        for (int i = 0; i < 2000 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            Thread.sleep(5);
        }
        assertEquals(UninstallListenerProxyActivity.class.getName(), started.getComponent().getClassName());
    }

    private <T extends Fragment> T host(T fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }
}
