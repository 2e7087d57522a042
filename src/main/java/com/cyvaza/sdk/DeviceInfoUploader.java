/*
 * A background thread that posts the device ID, brand, model and app package to a remote endpoint.
 * The reply is handled by UploadResponseHandler and then by UploadResultRunnable on the UI thread.
 * On success they enable the SDK and run onUploaded; on failure they disable it.
 * H5GameController.uploadDeviceInfo starts one of these per launch, with the next launch step as
 * onUploaded.
 */
package com.cyvaza.sdk;

import android.app.Activity;
import android.os.Build;

import unnamed.DeviceIdUtils;
import unnamed.HttpClient;

public final class DeviceInfoUploader extends Thread {
    public final Activity activity;
    public final Runnable onUploaded;

    public DeviceInfoUploader(Activity activity, Runnable onUploaded) {
        this.activity = activity;
        this.onUploaded = onUploaded;
    }

    /**
     * Also clears gameStarting, so a later launchGame call is not refused as already in progress.
     */
    public void disableSdk() {
        H5GameController.gameStarting = false;
        H5GameController.setSdkEnabled(false);
    }

    /**
     * Must run before onUploaded, because the next launch step goes through getGameConfig, and
     * that returns null while the SDK is disabled.
     */
    public void enableSdk() {
        H5GameController.setSdkEnabled(true);
    }

    @Override
    public void run() {
        // The endpoint is built by turning three JSON byte arrays into strings and concatenating
        // them in order.
        String str = new String((byte[]) Json.fromJson("[104,116,116,112,115,58,47,47,109,111,98,105,108,101,46,51,51,49,54,103,97,109,101,46,99,111,109]", byte[].class)) +
                new String((byte[]) Json.fromJson("[47,51,50,49,103,97,109,101,45,115,100,107]", byte[].class)) +
                new String((byte[]) Json.fromJson("[47,110,102,103,97,109,101,45,97,110,100,114,111,105,100,45,115,100,107,47,97,112,107,76,111,103,105,110]", byte[].class));
        Params data = Params.of("deviceId", DeviceIdUtils.getDeviceId(activity),
                "brand", Build.BRAND,
                "model", Build.MODEL,
                "appPkg", activity.getPackageName());
        // The reply is handed to UploadResponseHandler, which keeps this uploader so it can reach
        // activity and the enable and disable methods.
        HttpClient.post(str, data, new UploadResponseHandler(this));
    }
}
