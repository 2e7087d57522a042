/*
 * HTTP callback for DeviceInfoUploader. It moves handling of the parsed result and the raw
 * response onto the activity's UI thread through UploadResultRunnable, and returns null to
 * HttpClient.
 */
package com.cyvaza.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.HttpClient;

public class UploadResponseHandler extends HttpClient.Callback<ApiResult<Void>> {
    public final DeviceInfoUploader uploader;

    public UploadResponseHandler(DeviceInfoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    @Nullable
    public ApiResult<Void> onResponse(@NonNull HttpResponse resp, ApiResult<Void> entity) {
        // The toasts and SDK flag changes happen in that runnable, so they run on the UI thread.
        this.uploader.activity.runOnUiThread(new UploadResultRunnable(this, entity, resp));
        return null;
    }

}
