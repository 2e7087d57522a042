package com.obraren.tool.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Explains why the app asks for permissions, asks for them, and hands the answer back. */
public class PermissionGuideActivity extends Activity {
    public static final String EXTRA_TIPS = "tips";
    public static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1;

    private static PermissionCallback pendingCallback;

    /** Told which of the asked permissions were granted and which denied. */
    public interface PermissionCallback {
        void onPermissionResult(boolean isGranted, List<String> permission, List<String> deniedPermission);
    }

    public static void requestPermissions(Context context, String tips, PermissionCallback callback, String... permissions) {
        pendingCallback = callback;
        Intent intent = new Intent(context, PermissionGuideActivity.class)
                .putExtra(EXTRA_TIPS, tips)
                .putExtra(EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tips);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        requestPermissions(permissions == null ? new String[0] : permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        PermissionCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onPermissionResult(denied.isEmpty(), Arrays.asList(permissions), denied);
        }
        finish();
    }
}
