package unnamed;

import android.webkit.WebView;

public class WebViewLoadTask implements Runnable {

    public final WebPageData loaderData;
    public final WebView webView;

    @Override
    public void run() {
        WebViewBridge.load(webView, loaderData.content);
    }

    public WebViewLoadTask(WebPageData loaderData, WebView webView) {
        this.loaderData = loaderData;
        this.webView = webView;
    }
}
