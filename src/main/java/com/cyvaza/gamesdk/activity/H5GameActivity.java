/*
 * An activity shell: each hook it overrides hands off to the controller field, which is
 * constructed together with the activity.
 */
package com.cyvaza.gamesdk.activity;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cyvaza.sdk.H5GameController;

/**
 * H5 小游戏页面：由 {@link H5GameController} 装配与驱动
 */
public class H5GameActivity extends AppCompatActivity {
    public final H5GameController controller = new H5GameController(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.initActivity(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the controller first, and the controller's return value is what the
        // window receives.
        return controller.dispatchTouchEvent2(ev);
    }

    /**
     * Exposes the default dispatch, which the override above hides, to code that holds this
     * activity.
     */
    public boolean superDispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here, so whether the page closes depends on the
        // controller.
        controller.handleBackPress(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        controller.onPermissionResult(grantResults);
    }

    @Override
    protected void onDestroy() {
        // The controller is released before super.onDestroy, while the activity is still alive.
        controller.release();
        super.onDestroy();
    }
}
