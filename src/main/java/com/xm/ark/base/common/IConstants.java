package com.xm.ark.base.common;

import android.os.Environment;

import java.io.File;

/**
 * Fixed names of the SDK.
 */
public interface IConstants {

    interface Path {
        /** Where downloaded APKs go, on the shared storage. */
        String DOWNLOAD_APP_PATH = Environment.getExternalStorageDirectory().getPath() + File.separator + "Download";
    }
}
