// Stand-in for the Tencent X5 (TBS) browser SDK (not served by any registry here): its DownloadListener.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}
