package com.lorvaria.cleaner.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BackendStandIn;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The README's start command (not part of the test run): starts the app in Robolectric from its
 * manifest, resumes the launcher, agrees to the privacy terms, waits for the splash ad, follows the
 * launch to the home screen, and prints each screen's view tree (also saved to
 * target/start-screens.txt). The backend is the plain stand-in {@link BackendStandIn} on 127.0.0.1;
 * the ByteDance stand-in offers its splash code.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static BackendStandIn backend;

    /** The backend answers before the Application starts the SDK. */
    @BeforeClass
    public static void startBackend() throws IOException {
        backend = new BackendStandIn().start();
        TTAdSdk.setEcpm(BackendStandIn.SPLASH_CODE, 900);
    }

    @Test
    public void start() throws IOException, ClassNotFoundException {
        StringBuilder out = new StringBuilder();
        CleanerADStartActivity launcher = Robolectric.buildActivity(CleanerADStartActivity.class).setup().get();
        out.append("== launcher ").append(launcher.getClass().getName()).append('\n');
        dump(launcher.getWindow().getDecorView(), "", out);
        AlertDialog dialog = null;
        for (int i = 0; i < 500 && dialog == null && !launcher.isFinishing(); i++) {
            idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
        }
        if (dialog != null) {
            out.append("== dialog: ").append(shadowOf(dialog).getTitle()).append('\n');
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        for (int i = 0; i < 500 && launcher.binding.startupview.getChildCount() == 0; i++) {
            idle();
        }
        out.append("== launcher with its splash ad\n");
        dump(launcher.getWindow().getDecorView(), "", out);
        for (int i = 0; i < 500 && !launcher.isFinishing(); i++) {
            idle();
        }
        Intent next = shadowOf(launcher).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName(), true, getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(home, next).setup().get();
            out.append("== home ").append(home.getName()).append('\n');
            dump(activity.getWindow().getDecorView(), "", out);
        }
        backend.stop();
        System.out.print(out);
        Path file = Paths.get("target", "start-screens.txt");
        Files.createDirectories(file.getParent());
        Files.write(file, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
