package com.cyvaza.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResponseCallback;

public class UploadResponseHandler extends ResponseCallback<ApiResult<Void>, Void> {
    public final DeviceInfoUploader uploader;

    public UploadResponseHandler(DeviceInfoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    @Nullable
    public ApiResult<Void> onResponse(@NonNull HttpResponse resp, ApiResult<Void> entity) {
        this.uploader.activity.runOnUiThread(new UploadResultRunnable(this, entity, resp));
        return null;
    }

}
