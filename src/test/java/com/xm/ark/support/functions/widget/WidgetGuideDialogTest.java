package com.xm.ark.support.functions.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.xm.ark.support.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class WidgetGuideDialogTest {

    @Test
    public void addingFromTheGuideClosesItAndATickedBoxRemembersItWasShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicBoolean closed = new AtomicBoolean();
        WidgetSpUtil prefs = WidgetSpUtil.getInstance(host);
        assertFalse(prefs.isGuideShown());

        WidgetGuideDialog.show(host.getSupportFragmentManager(),
                new WidgetGuideDialog.Builder().setTitle("Weather on your home screen"), dialog -> closed.set(true));
        shadowOf(Looper.getMainLooper()).idle();
        WidgetGuideDialog dialog = (WidgetGuideDialog) host.getSupportFragmentManager()
                .findFragmentByTag(WidgetGuideDialog.class.getSimpleName());
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString().contains("Weather"));
        ((CheckBox) dialog.requireView().findViewById(R.id.checkbox)).setChecked(true);
        dialog.requireView().findViewById(R.id.tv_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(closed.get());
        assertTrue(prefs.isGuideShown());
    }

    @Test
    public void theShownGuideKeepsItsTitleWhenTheActivityIsRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        WidgetGuideDialog.show(host.get().getSupportFragmentManager(),
                new WidgetGuideDialog.Builder().setTitle("Weather on your home screen"), null);
        shadowOf(Looper.getMainLooper()).idle();

        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WidgetGuideDialog dialog = (WidgetGuideDialog) host.get().getSupportFragmentManager()
                .findFragmentByTag(WidgetGuideDialog.class.getSimpleName());
        assertTrue(((TextView) dialog.requireView().findViewById(R.id.tv_title)).getText().toString().contains("Weather"));
    }
}
