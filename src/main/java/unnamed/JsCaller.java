/*
 * Runs a script in a WebView: text starting with "javascript:" is loaded as a URL, and anything
 * else goes through evaluateJavascript with no result callback.
 */
package unnamed;

import android.webkit.WebView;

/**
 * 在网页里执行一段 JS（"javascript:" 开头的按链接加载，否则直接执行）
 */
public class JsCaller {

    public static void callJs(WebView webView, String script) {
        if (script.startsWith("javascript:")) {
            webView.loadUrl(script);
        } else {
            webView.evaluateJavascript(script, null);
        }
    }
}
