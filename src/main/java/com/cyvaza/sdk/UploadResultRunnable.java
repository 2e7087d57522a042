/*
 * Handles the result of the device-info upload once it is back. Nothing happens if the activity is
 * destroyed. A missing result shows an error toast, or the HTTP status when the response body is
 * empty, and disables the SDK; an unsuccessful result shows the server's message and disables it.
 * Only a successful result enables the SDK and runs the uploader's onUploaded follow-up, which
 * carries on with the launch.
 */
package com.cyvaza.sdk;

import android.widget.Toast;

import unnamed.EmptyChecker;
import unnamed.DeviceIdUtils;

public class UploadResultRunnable implements Runnable {
    public final ApiResult<Void> result;
    public final HttpResponse response;
    public final UploadResponseHandler responseHandler;

    public UploadResultRunnable(UploadResponseHandler responseHandler, ApiResult<Void> entity, HttpResponse resp) {
        this.responseHandler = responseHandler;
        this.result = entity;
        this.response = resp;
    }


    @Override
    public void run() {
        if (DeviceIdUtils.isActivityDestroyed(this.responseHandler.uploader.activity)) {
            return;
        }
        if (result == null) {
            // The default toast text is built from a byte array read through Json.
            String msg = new String((byte[]) Json.fromJson("[-25,-114,-81,-27,-94,-125,-27,-120,-99,-27,-89,-117,-27,-116,-106,-23,-108,-103,-24,-81,-81]", byte[].class));
            if (EmptyChecker.isEmpty(response.getText())) {
                msg = "请求失败：" + response.getHttpStatus();
            }
            Toast.makeText(this.responseHandler.uploader.activity,
                    msg,
                    Toast.LENGTH_SHORT).show();
            this.responseHandler.uploader.disableSdk();
            return;
        }
        if (!this.result.isSuccess()) {
            Toast.makeText(this.responseHandler.uploader.activity, this.result.getMsg(), Toast.LENGTH_SHORT).show();
            this.responseHandler.uploader.disableSdk();
            return;
        }
        this.responseHandler.uploader.enableSdk();
        this.responseHandler.uploader.onUploaded.run();
    }
}
