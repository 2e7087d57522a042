/*
 * A WebView subclass that configures its settings, installs a page client and a console client,
 * and relays JavaScript calls to a native handler. The constructor calls init, which sets the
 * static isEngine flag before configureSettings reads it for the user agent, then installs the
 * clients. attachFragment creates the JsBridgeHandler and registers the "android" interface. Pages
 * call showInterface with JSON, which is repackaged into a Bundle and posted to that handler, and
 * native code answers through callJs. While isEngine is true, the page client serves requests from
 * local files found by file name and ApiPaths.channelCode.
 */
package com.bx.xmsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPaths;
import unnamed.DebugLogger;
import unnamed.FileHelper2;
import unnamed.JsBridgeHandler;
import unnamed.AppLauncher;

public class BxWebView extends WebView {
    public JsBridgeHandler jsHandler;
    /**
     * Static, so it is shared by every instance: each new view overwrites it in init, and the
     * static BxWebViewClient reads it through isEngineEnabled.
     */
    public static boolean isEngine = false;

    public BxWebView(final Context context) {
        super(context);
        init();
    }

    public static boolean isEngineEnabled() {
        return isEngine;
    }

    @Override
    public void destroy() {
        // Pending bridge messages are dropped and the field nulled, so queued calls never reach a
        // destroyed view and later showInterface calls return early.
        if (jsHandler != null) {
            jsHandler.removeCallbacksAndMessages(null);
            jsHandler = null;
        }
        stopLoading();
        getSettings().setJavaScriptEnabled(false);
        clearHistory();
        clearView();
        removeAllViews();
        // The parent destroy runs last, after loading is stopped and history and child views are
        // cleared.
        super.destroy();
    }

    public final void configureSettings() {

        final WebSettings settings = getSettings();
        final int sdkInt = android.os.Build.VERSION.SDK_INT;
        // The mixed content setting exists from API 21; ALWAYS_ALLOW lets HTTPS pages load HTTP
        // subresources.
        if (sdkInt >= 21) {
            settings.setMixedContentMode(
                    WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            setWebContentsDebuggingEnabled(false);
        }

        // 启用js
        settings.setJavaScriptEnabled(true);
        // 设置webview大小
        settings.setTextZoom(100);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // 设置webview自适应手机屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        //是否允许js访问file同源uri
        if (sdkInt >= 16) {
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);
        }
        settings.setBlockNetworkImage(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        final String userAgent = getSettings().getUserAgentString();
        if (isEngine && sdkInt >= 21) {
            settings.setUserAgentString(
                    userAgent + "bxnative-" + "1.5.3.4" + " isEngine-1");
        } else {
            settings.setUserAgentString(
                    userAgent + "bxnative-" + "1.5.3.4");
        }

        settings.setLoadsImagesAutomatically(true);
    }

    public final void initClients() {
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebViewClient(new BxWebViewClient());
        setWebChromeClient(new ConsoleChromeClient());
    }

    public void attachFragment(final Fragment fragment) {
        // Must run before the page calls the bridge, or showInterface drops every call; a second
        // call replaces the handler and registers the interface again under the same name.
        jsHandler = new JsBridgeHandler(fragment, this);
        addJavascriptInterface(new JsInterface(), "android");
    }

    public void init() {
        // Set first, because configureSettings builds the user agent from it.
        isEngine = FileHelper2.hasStoragePermission(getContext());
        configureSettings();
        initClients();
    }

    public void callJs(final String method, final String param) {
        try {
            // The param is inserted raw, so a string argument must arrive already quoted: method
            // "onResult" with param "{\"a\":1}" gives "javascript:onResult({"a":1})", and an empty
            // param gives "onResult()".
            final String url = String.format("javascript:%s(%s)", method, param);
            loadUrl(url);
            // The same view and URL are passed to the Sensors Data auto-track helper.
            SensorsDataAutoTrackHelper.loadUrl2(this, url);

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public class JsInterface {
        @JavascriptInterface
        public void showInterface(final String params) {
            try {
                if (!TextUtils.isEmpty(params)) {
                    // Expected shape is {"method":..,"callback":..,"params":..}; a missing
                    // "method" throws JSONException, which is logged and the call ignored.
                    final JSONObject callMethod = new JSONObject(params);
                    final String method = callMethod.getString("method");
                    // isNull is true for absent and null keys alike, so both become "".
                    final String callback = (callMethod.isNull("callback")) ? "" : callMethod.getString("callback");
                    final String arg = (callMethod.isNull("params")) ? "" : callMethod.getString("params");

                    // A local copy keeps a concurrent destroy, which nulls the field, from causing
                    // a null dereference between the check and sendMessage.
                    final JsBridgeHandler handler = jsHandler;
                    if (handler == null) {
                        return;
                    }
                    final Message message = Message.obtain();
                    final Bundle bundle = new Bundle();
                    bundle.putString("method", method);
                    bundle.putString("params", arg);
                    bundle.putString("callback", callback);
                    message.setData(bundle);
                    handler.sendMessage(message);
                }
            } catch (final JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static class BxWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap bitmap) {
            super.onPageStarted(view, url, bitmap);
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // Callers can keep the view hidden; the first finished page shows it.
            view.setVisibility(VISIBLE);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            final String webUrl = request.getUrl().toString();
            // The file name derived from the URL is the lookup key, together with
            // ApiPaths.channelCode.
            final String fileName = FileHelper2.getFileName(webUrl);
            final FileHelper2 fileHelper = new FileHelper2();
            try {
                if (isEngineEnabled()) {
                    if (fileHelper.fileExists(fileName, ApiPaths.channelCode)) { // 若资源在本地
                        final String type = fileHelper.getMimeType(fileName, ApiPaths.channelCode); // 获取文件类型
                        DebugLogger.logTagged("XwebView",
                                "加载链接:" + webUrl + "=====文件名字:" + fileName + "文件类型:" + type);
                        // With no MIME type the request goes to the network through the parent
                        // implementation.
                        if (!TextUtils.isEmpty(type)) {
                            // 定义资源输入流
                            final InputStream inputStream = fileHelper.openInputStream(fileName, ApiPaths.channelCode);
                            // 创建WebResourceResponse放入相应请求
                            final WebResourceResponse response = new WebResourceResponse(type, "UTF-8",
                                    inputStream);
                            // 设置response的头部
                            final Map<String, String> headers = new HashMap<>();
                            // Cross-origin headers let page scripts fetch these locally served
                            // files as if the server allowed them.
                            headers.put("Access-Control-Allow-Origin", "*");
                            headers.put("Access-Control-Allow-Headers", "X-Requested-With");
                            headers.put("Access-Control-Allow-Methods", "POST, GET, OPTIONS, DELETE");
                            headers.put("Access-Control-Allow-Credentials", "true");
                            response.setResponseHeaders(headers);
                            // The response is built before the stream is checked; a null stream
                            // returns null, which makes WebView load the URL itself.
                            if (inputStream != null) {
                                DebugLogger.logTagged("XwebView", "资源加载成功");
                                return response;
                            }
                            return null;
                        } else {
                            return super.shouldInterceptRequest(view, request);
                        }
                    } else { // 若资源不在本地
                        return super.shouldInterceptRequest(view, request);
                    }
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            } catch (final Exception e) {
                e.printStackTrace();
                return super.shouldInterceptRequest(view, request);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            DebugLogger.logInfo("XwebView", " : --------" + url);

            // URLs beginning with "http" are loaded in this same view; anything else goes to
            // AppLauncher.open. Every branch returns true, so WebView never navigates on its own.
            if (url.startsWith("http") || url.startsWith("https")) {
                view.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(view, url);
            } else {
                if (AppLauncher.open(view.getContext(), url)) {
                    return true;
                }
                return true;
            }
            return true;
        }
    }

    public static class ConsoleChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
            super.onConsoleMessage(consoleMessage);
            // Each console message is written through DebugLogger; returning false leaves
            // WebView's default console handling in place.
            DebugLogger.logInfo(consoleMessage.message());
            return false;
        }
    }
}
