// Stand-in for the Tencent X5 (TBS) browser SDK (not served by any registry here): its WebChromeClient,
// called back through a system client on the wrapped android.webkit.WebView.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    android.webkit.WebChromeClient asSystemClient(final WebView owner) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                WebChromeClient.this.onProgressChanged(owner, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                WebChromeClient.this.onReceivedTitle(owner, title);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message,
                                     final android.webkit.JsResult result) {
                return WebChromeClient.this.onJsAlert(owner, url, message, new JsResult() {
                    @Override
                    public void confirm() {
                        result.confirm();
                    }

                    @Override
                    public void cancel() {
                        result.cancel();
                    }
                });
            }
        };
    }
}
