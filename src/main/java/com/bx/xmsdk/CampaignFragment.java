package com.bx.xmsdk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bx.xmsdk.bean.JsBean;
import com.bx.xmsdk.bean.JsBridgeBean;
import com.bx.xmsdk.bean.NFAdBean;
import com.bx.xmsdk.bean.CyvaZaBean;
import com.bx.xmsdk.bean.ResponsBean;
import com.google.gson.JsonObject;
import com.cyvaza.opensdk.AppUserInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.util.HashMap;

import com.blankj.utilcode.util.LogUtils;
import com.cyvaza.sdk.H5GameController;

import unnamed.ApiPaths;
import unnamed.AppLauncher;
import unnamed.CampaignManager;
import unnamed.CampaignReporter;
import unnamed.ClickThrottle;
import unnamed.CryptoUtils;
import unnamed.GameAdHelper;
import unnamed.HttpUtils;
import unnamed.JsonHelper;
import unnamed.QueryBuilder;
import unnamed.ResponseCallback2;
import unnamed.UserSession;

/**
 * Campaign page fragment.
 * Hosts the campaign web view and relays ad playback callbacks to the page.
 */
public class CampaignFragment extends Fragment {

    /**
     * Parent layout for the web view, which is created in code rather than taken from the layout.
     */
    private FrameLayout container;
    /**
     * Created in initViews and destroyed and set to null in onDestroy, which is why most methods
     * check it for null first.
     */
    public BxWebView webView;
    /**
     * Set by setUserId, but loadInitialUrl overwrites it from the arguments whenever arguments
     * exist.
     */
    private String consumerId;
    /**
     * A non-empty value makes loadInitialUrl load this URL instead of the home page, and stops
     * closeOrGoBack from calling campaignFinish.
     */
    private String url;
    private RelativeLayout errorView;
    private String adSources;
    private String extData;
    private String placeId;

    private FragmentActivity activity;

    /**
     * Read from the "call_back" argument and returned to the host activity as the "callback" extra
     * by closeActivity.
     */
    private String callBackName = "";

    /**
     * Receives the page's requests. It is refreshed from the CampaignManager singleton in
     * setCallback and when a direct URL is loaded.
     */
    public CampaignCallback callback;
    /**
     * Name of the JavaScript function that receives video ad events; an empty value means no video
     * events are sent.
     */
    private String videoCallbackName = "";
    /**
     * Name of the JavaScript function that receives banner events; it is cleared by events that
     * end the banner.
     */
    private String bannerCallbackName = "";
    /**
     * Name of the JavaScript function told about a finished share; it holds for one shareSuccess
     * call only.
     */
    private String shareCallbackName = "";
    /**
     * pendingCallback and pendingFlag are set by markPending, used once by backButtonClick and
     * reset whenever a new page starts loading.
     */
    private String pendingCallback = null;
    private boolean pendingFlag = false;
    /**
     * Ad returned by the last handleAdRequest that had an advert; the video event methods pass it
     * to CampaignReporter, and it is null before such a request.
     */
    public NFAdBean adBean;


    /**
     * Puts the consumer id into the arguments, where loadInitialUrl reads it; returns null instead
     * of throwing if building the fragment fails.
     */
    public static CampaignFragment newInstance(String consumerId) {
        try {
            Bundle args = new Bundle();
            args.putString("consumerId", consumerId);
            CampaignFragment fragment = new CampaignFragment();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Leaves consumerId out of the arguments, so loadInitialUrl sets it to null and the given URL
     * is loaded directly.
     */
    public static CampaignFragment newInstanceWithUrl(String url, String callBackName) {
        try {
            Bundle args = new Bundle();
            args.putString("url", url);
            args.putString("call_back", callBackName);
            CampaignFragment fragment = new CampaignFragment();
            fragment.setArguments(args);
            return fragment;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Closes the host activity, passing the callback name back as result if set.
     */
    public void closeActivity() {
        // The result is set only when callBackName is non-empty; otherwise the activity finishes
        // with no result. activity is assigned in onCreateView, so calling this before then only
        // logs the exception.
        try {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(this.callBackName)) {
                intent.putExtra("callback", this.callBackName);
                activity.setResult(Activity.RESULT_OK, intent);
            }
            activity.finish();
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }





    private CampaignCallback getCallback() {
        return this.callback;
    }

    /**
     * Stores the consumer id for the session when one is set.
     *
     * @return whether the consumer id is empty
     */
    private boolean isConsumerIdMissing() {
        if (!TextUtils.isEmpty(this.consumerId)) {
            UserSession.setConsumerId(this.consumerId);
            return false;
        }
        return true;
    }

    private void initViews(View view) {
        try {

            // The web view uses the application context, not the activity, and is added to the
            // frame layout at runtime.
            container = view.findViewById(R.id.frame_layout);
            webView = new BxWebView(getContext().getApplicationContext());
            container.addView(webView);
            errorView = view.findViewById(R.id.errorView);
            View button = errorView.findViewById(R.id.btn);


            // The retry button on the error view reloads the initial URL.
            button.setOnClickListener(this::onRetryClick);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Assigns the field and returns the new value; the WebViewClient uses it to reset the pending
     * back callback.
     */
    private String setPendingCallback(String pendingCallback) {
        return this.pendingCallback = pendingCallback;
    }

    private boolean setPendingFlag(boolean flag) {
        return this.pendingFlag = flag;
    }


    private RelativeLayout getErrorView() {
        return this.errorView;
    }


    /**
     * ClickThrottle drops taps that come too close together. The history is cleared 1000 ms after
     * the reload starts, so goBack does not lead back to the entries from before the retry.
     */
    private void onRetryClick(View view) {
        if (ClickThrottle.isClickAllowed()) {
            this.loadInitialUrl();
            this.webView.postDelayed(this::clearHistory, 1000);
        }
    }

    private void clearHistory() {
        this.webView.clearHistory();
    }



    @Override
    public void onDestroy() {
        LogUtils.d("CampaignFragment", "\u9500\u6bc1\u89c6\u56fe");
        // Child views are removed before destroy, and the field is set to null so every
        // null-checked method becomes a no-op afterwards.
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();

    }

    /**
     * Returns false once the web view has been destroyed.
     */
    public boolean canGoBack() {
        return this.webView != null && this.webView.canGoBack();
    }

    protected String getPlaceId() {
        return this.placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceMateId(String placeMateId) {
    }

    /**
     * Routes through the CampaignManager singleton, so the field holds whatever the manager
     * returns, not necessarily the argument object.
     */
    public void setCallback(CampaignCallback callback) {
        CampaignManager.getInstance().setCallback(callback);
        this.callback = CampaignManager.getInstance().getCallback();
    }


    public void setUserId(String userId) {
        this.consumerId = userId;
    }

    /**
     * Re-reads the arguments and rebuilds the home page URL with the current place id, extra data
     * and ad sources. reloadView instead reloads whatever page is showing now.
     */
    public void reloadFrament() {
        if (this.webView != null) {
            this.loadInitialUrl();
        }
    }

    public void reloadView() {
        if (this.webView != null) {
            this.webView.reload();
        }
    }

    public void setExtData(String externalData) {
        this.extData = externalData;
    }

    public void setAdSources(String adSources) {
        this.adSources = adSources;
    }

    private void loadHomePage() {
        // defaultPath is reset to the API host before the null checks; onPageFinished compares
        // loaded URLs against this prefix.
        ApiPaths.defaultPath = ApiPaths.apiHost;
        if (this.webView == null) {
            return;
        }
        // With no consumer id the home page is not requested at all, and the web view stays as it
        // was.
        if (isConsumerIdMissing()) {
            return;
        }
        // The three parts are joined with no separator: host H, path P and query Q give HPQ, so
        // each part must carry its own slashes and question mark.
        String url = String.format(
                "%s%s%s",
                ApiPaths.defaultPath,
                ApiPaths.activityIndexPath,
                QueryBuilder.build(
                        getContext(),
                        getPlaceId(),
                        this.extData,
                        this.adSources));
        LogUtils.d("\u52a0\u8f7d\u9996\u9875--" + url);
        this.webView.loadUrl(url);
        // Reports the loaded URL to the Sensors Data auto-track helper; the same call follows each
        // loadUrl in this class.
        SensorsDataAutoTrackHelper.loadUrl2(webView, url);

        DeviceInfo.onHomePageLoad(activity);
    }


    /**
     * With no arguments this returns silently, so a fragment built without newInstance or
     * newInstanceWithUrl shows nothing. consumerId, url and callBackName are reloaded from the
     * arguments on every call.
     */
    private void loadInitialUrl() {
        Bundle args = this.getArguments();
        if (args == null) {
            return;
        }
        this.consumerId = args.getString("consumerId");
        this.url = args.getString("url");
        this.callBackName = args.getString("call_back");
        if (!TextUtils.isEmpty(this.url)) {
            // load url directly
            this.callback = CampaignManager.getInstance().getCallback();
            this.webView.loadUrl(this.url);
            SensorsDataAutoTrackHelper.loadUrl2(webView, this.url);
        } else {
            // load home page
            this.loadHomePage();
        }
    }

    /**
     * Only takes effect while the web view exists. The next back press then runs this JavaScript
     * function instead of navigating.
     */
    public void markPending(String callback) {
        try {
            if (this.webView != null) {
                this.pendingCallback = callback;
                this.pendingFlag = true;
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Order of checks: a pending page callback, then web history, and only then "true" to the
     * caller, telling it nothing was left to handle. For example, with pendingCallback "onBack"
     * set, the first press calls onBack("") and clears the state, and the second press navigates
     * normally.
     */
    public void backButtonClick(CallBack callBack) {
        try {
            if (this.webView != null) {
                if (!this.pendingFlag || TextUtils.isEmpty(this.pendingCallback)) {
                    if (this.webView.canGoBack()) {
                        this.webView.goBack();
                    } else if (callBack != null) {
                        callBack.onSuccess("true");
                    }
                } else {
                    // The pending state is cleared after one use, so each markPending intercepts
                    // one back press.
                    this.webView.callJs(this.pendingCallback, "");
                    this.pendingFlag = false;
                    this.pendingCallback = null;
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    private void setupWebView() {
        try {
            if (this.webView != null) {
                this.webView.setWebViewClient(new BxWebView.BxWebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        try {
                            CookieManager cookieManager = CookieManager.getInstance();
                            // For pages under defaultPath, the cookie string for the URL has every
                            // "cookieName=" prefix stripped and is stored in
                            // ApiPaths.placeholderPath. For example, "name=abc" becomes "abc". The
                            // prefix is used as a regular expression, and any other cookies in the
                            // string are kept.
                            if (url.startsWith(ApiPaths.defaultPath)) {
                                ApiPaths.placeholderPath = cookieManager.getCookie(url)
                                        .replaceAll(UserSession.getCookieName() + "=", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        // A new load hides the error view. The pending back callback is dropped
                        // because it belonged to the previous page.
                        if (getErrorView() != null) {
                            getErrorView().setVisibility(View.GONE);
                        }
                        CampaignFragment.this.setPendingFlag(false);
                        CampaignFragment.this.setPendingCallback(null);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // Errors for sub-resources such as images are ignored; only a failed main
                        // document shows the toast and the error view.
                        if (!request.isForMainFrame()) {
                            return;
                        }
                        Toast.makeText(getActivity(), "\u52a0\u8f7d\u5931\u8d25,\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
                        if (getErrorView() != null) {
                            getErrorView().setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The chrome client passes progress and title changes on to the CampaignCallback.
                this.webView.setWebChromeClient(new ProgressWebChromeClient());
            }
            // Hands this fragment to the web view.
            this.webView.attachFragment(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the game JSON into a bean, adds the place id and callback name, and stores the bean
     * and this fragment in static GameAdHelper fields before saving the user and launching. A
     * gameMode of 1 is passed as 2, and any other value as 1. Any exception, including a parse
     * failure, shows a toast instead.
     */
    public void startGame(String gameInfo, String callBack) {
        try {
            GameAdHelper.fragment = this;
            JsonHelper g = new JsonHelper();
            CyvaZaBean bean = g.fromJson(gameInfo, CyvaZaBean.class);
            bean.placeId = this.getPlaceId();
            bean.callBack = callBack;

            GameAdHelper.gameBean = bean;
            H5GameController.saveLoginUser(getActivity(), new AppUserInfo().setUserId(bean.userId)
                                                           .setNickName(bean.nickName)
                                                           .setHeadImgUrl(bean.headImgUrl));
            H5GameController.launchGame(getActivity(),
                                         bean.gameMode == 1 ? 2 : 1,
                                         bean.gameId,
                                         bean.gameUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "\u6e38\u620f\u521d\u59cb\u5316\u5931\u8d25,\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT).show();

        }
    }



    public void goBack() {
        if (this.webView != null) {
            this.webView.goBack();
        }
    }

    /**
     * When there is history, it goes back and, 200 ms later, runs the page's xmActivityRefresh
     * function so the earlier page can refresh. Without history, campaignFinish is called only for
     * a home page session (url empty) that has a callback; a direct URL with no history does
     * nothing.
     */
    public void closeOrGoBack() {
        try {
            if (this.canGoBack()) {
                this.webView.goBack();
                this.webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // String.format with no arguments returns the text unchanged.
                        String format = String.format("javascript:xmActivityRefresh()");
                        webView.loadUrl(format);
                        SensorsDataAutoTrackHelper.loadUrl2(webView, format);
                    }
                }, 200);
            } else if (this.callback != null && TextUtils.isEmpty(this.url)) {
                this.callback.campaignFinish();
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * Each notify* method forwards to the callback and does nothing when none is set.
     */
    public void notifyMediaWithdraw(String callBack) {
        try {
            if (this.callback != null) {
                this.callback.mediaWithdraw(callBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public void notifyActivityData(String activityId, String callBack) {
        try {
            if (this.callback != null) {
                this.callback.getActivityData(activityId, callBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public void notifyUpdateActivityData(String activityData, String callBack) {
        try {
            if (this.callback != null) {
                this.callback.updataActivityData(activityData, callBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The callback name is stored only when a callback exists, so without one the earlier video
     * callback name stays in place.
     */
    public void notifyShowAd(String scene, String callBack) {
        try {
            if (this.callback != null) {
                this.videoCallbackName = callBack;
                this.callback.showAd(scene);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The callback name is not stored, so hiding a banner sends nothing back to the page.
     */
    public void notifyHideBanner(String scene, String callBack) {
        try {
            if (this.callback != null) {
                this.callback.hideBanner(scene);
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Later banner events from setBanner* are sent to this function until an error or close event
     * clears it.
     */
    public void notifyShowBanner(String scene, String callBack) {
        try {
            if (this.callback != null) {
                this.bannerCallbackName = callBack;
                this.callback.showBanner(scene);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public void notifyOpenPage(String pageUrl, String callBack) {
        try {
            if (this.callback != null) {
                this.callback.openPage(pageUrl, callBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * shareSuccess uses this name once.
     */
    public void notifyShareClick(String shareId, String callBack) {
        try {
            if (this.callback != null) {
                this.shareCallbackName = callBack;
                this.callback.clickShare(shareId);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The name is cleared even when it was already empty, so later calls do nothing until the next
     * notifyShareClick.
     */
    public void shareSuccess(String requestId) {
        try {
            if (!TextUtils.isEmpty(this.shareCallbackName)) {
                JsBean jsBean = new JsBean();
                jsBean.requestId = requestId;
                JsonHelper gson = JsonHelper.getInstance();
                String resultStr = gson.toJson(jsBean);
                LogUtils.d("======", resultStr);
                webView.callJs(this.shareCallbackName, resultStr);
            }
            this.shareCallbackName = "";
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Builds the JSON payload for video events. extInfo is filled only for logType 11 with a
     * non-null code and a non-empty description; for example, code 3 with "timeout" gives extInfo
     * {"errorCode":3,"errorMsg":"timeout"}.
     */
    private void sendVideoResponse(String requestId, String device, int logType, Integer errorCode, String errorDescription) {

        try {
            if (webView != null && !TextUtils.isEmpty(this.videoCallbackName)) {

                JsBean jsBean = new JsBean();
                jsBean.requestId = requestId;
                jsBean.ua = device;
                jsBean.logType = logType;
                if (logType == 11 && errorCode != null && !TextUtils.isEmpty(errorDescription)) {
                    JsonObject obj = new JsonObject();
                    obj.addProperty("errorCode", errorCode);
                    obj.addProperty("errorMsg", errorDescription);
                    jsBean.extInfo = String.valueOf(obj);
                }
                JsonHelper gson = JsonHelper.getInstance();
                LogUtils.d("Video", jsBean.extInfo);

                String resultStr = gson.toJson(jsBean);
                LogUtils.d("Video", resultStr);
                webView.callJs(this.videoCallbackName, resultStr);
            }
            // load, expose and click keep the callback for later events
            if (!(logType == 12
                    || logType == 5
                    || logType == 7)) {
                // Error (11), skip (8) and close (6) end the ad, so the name is cleared and later
                // video events reach no JavaScript function until notifyShowAd sets it again.
                this.videoCallbackName = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Banner counterpart of sendVideoResponse, with no extInfo. Load (12), expose (5) and click
     * (2) keep the name; error (11) and close (8) clear it.
     */
    private void sendJsResponse(String requestId, String device, int logType) {

        try {
            if (this.webView != null && !TextUtils.isEmpty(this.bannerCallbackName)) {
                JsBean jsBean = new JsBean();
                jsBean.requestId = requestId;
                jsBean.ua = device;
                jsBean.logType = logType;

                JsonHelper gson = JsonHelper.getInstance();
                String resultStr = gson.toJson(jsBean);
                LogUtils.d("Banner", resultStr);
                this.webView.callJs(this.bannerCallbackName, resultStr);
            }

            // load, expose and click keep the callback for later events
            if (!(logType == 12
                    || logType == 5
                    || logType == 2)) {
                this.bannerCallbackName = "";
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * The banner setters differ only in the logType they send: load 12, error 11, expose 5, click
     * 2, close 8. The user agent goes in the ua field.
     */
    public void setBannerLoad(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendJsResponse(requestId, device, 12);

    }

    public void setBannerError(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendJsResponse(requestId, device, 11);

    }

    public void setBannerExpose(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendJsResponse(requestId, device, 5);
    }

    public void setBannerClick(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendJsResponse(requestId, device, 2);
    }

    public void setBannerClose(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendJsResponse(requestId, device, 8);
    }

    /**
     * Each video setter sends the page event and then reports the same logType, with the current
     * adBean, to GameAdHelper and CampaignReporter: load 12, error 11, expose 5, skip 8, close 6,
     * click 7.
     */
    public void setVideoLoad(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        // The 0 and "" are ignored, because only logType 11 builds extInfo.
        sendVideoResponse(requestId, device, 12, 0, "");
        GameAdHelper.report(this.getPlaceId(), 12);
        CampaignReporter.reportLog(this.getPlaceId(), 12, this.adBean);
    }

    public void setVideoError(String requestId, Integer errorCode, String errorDescription) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendVideoResponse(requestId, device, 11, errorCode, errorDescription);

        // Integer-plus-String concatenation, so a null errorCode is logged as "null".
        LogUtils.d("Video", errorCode + errorDescription);
        GameAdHelper.reportError(this.getPlaceId(), 11, errorCode, errorDescription);
        CampaignReporter.reportEvent(this.getPlaceId(), 11, this.adBean, errorCode, errorDescription);
    }

    public void setVideoExposeComplete(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());

        sendVideoResponse(requestId, device, 5, 0, "");
        GameAdHelper.report(this.getPlaceId(), 5);
        CampaignReporter.reportLog(this.getPlaceId(), 5, this.adBean);
    }

    public void setVideoSkip(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendVideoResponse(requestId, device, 8, 0, "");
        GameAdHelper.report(this.getPlaceId(), 8);
        CampaignReporter.reportLog(this.getPlaceId(), 8, this.adBean);
    }

    public void setVideoClose(String requestId) {
        String device = DeviceInfo.getUserAgent(this.getContext());
        sendVideoResponse(requestId, device, 6, 0, "");
        GameAdHelper.report(this.getPlaceId(), 6);
        CampaignReporter.reportLog(this.getPlaceId(), 6, this.adBean);
    }

    public void setVideoClickComplete(String requestId) {

        String device = DeviceInfo.getUserAgent(this.getContext());

        sendVideoResponse(requestId, device, 7, 0, "");
        GameAdHelper.report(this.getPlaceId(), 7);
        CampaignReporter.reportLog(this.getPlaceId(), 7, this.adBean);
    }

    /**
     * Passes the data to the page as given; if either argument is empty, nothing is sent and the
     * values are logged as an error.
     */
    public void updataActivitySuccess(String data, String callBack) {
        try {
            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(callBack)) {
                LogUtils.d("======", data);
                this.webView.callJs(callBack, data);
            } else {
                LogUtils.e("======", data, callBack);
            }

        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Sends the status only when both the status and the callback name are non-empty.
     */
    public void openPageSuccess(String status, String callBack) {
        try {
            if (!TextUtils.isEmpty(status) && !TextUtils.isEmpty(callBack)) {
                LogUtils.d("======", status, callBack);
                this.webView.callJs(callBack, status);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * The data is encrypted and wrapped in single quotes so the JavaScript call receives a string
     * literal; for example, an encrypted value QUJD is passed as 'QUJD'.
     */
    public void getActivityDataSuccess(String data, String callBack) {
        try {
            if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(callBack)) {
                LogUtils.d("======", data);
                String eData = CryptoUtils.encrypt(data, "YOUR_16_CHAR_KEY");
                this.webView.callJs(callBack, String.format("'%s'", eData));
            } else {
                LogUtils.e("======", data, callBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Points the static CampaignReporter.campaignFragment at this fragment and asks for an ad for
     * the page's positionValue. A failed request, a response without an advert, or any exception
     * makes the page receive {"logType":0}. An empty success response sends nothing.
     */
    public void handleAdRequest(String jsonMessage, String callBack) {
        try {
            CampaignReporter.campaignFragment = this;
            JsonHelper gson = JsonHelper.getInstance();
            JsBridgeBean bean = gson.fromJson(jsonMessage, JsBridgeBean.class);

            CampaignReporter.requestCampaignData(this.getPlaceId(), bean.positionValue, new CallBack() {
                @Override
                public void onFailure(String code, String msg) {
                    HashMap<String, Object> resultMap = new HashMap<>();
                    resultMap.put("logType", 0);
                    JsonHelper gson = JsonHelper.getInstance();
                    String result = gson.toJson(resultMap);
                    webView.callJs(callBack, result);
                }

                @Override
                public void onSuccess(String data) {
                    if (!TextUtils.isEmpty(data)) {
                        JsonHelper gson = JsonHelper.getInstance();
                        NFAdBean ad = gson.fromJson(data, NFAdBean.class);
                        // An ad with an advert is stored with the page's callback name, and
                        // logTypes 1, 10 and 2 are reported in that order. notifyShowAd then
                        // receives the raw response as its scene and "" as the callback name, so
                        // videoCallbackName becomes empty. The page's function is kept in
                        // adBean.callBack instead.
                        if (ad.hasAdvert == 1) {
                            CampaignReporter.campaignMode = AdSourceType2.SONGJIA;
                            ad.callBack = callBack;
                            adBean = ad;
                            CampaignReporter.reportLog(getPlaceId(), 1, adBean);
                            CampaignReporter.reportLog(getPlaceId(), 10, adBean);
                            CampaignReporter.reportLog(getPlaceId(), 2, adBean);

                            notifyShowAd(data, "");
                        } else {
                            HashMap<String, Object> resultMap = new HashMap<>();
                            resultMap.put("logType", 0);
                            JsonHelper g = JsonHelper.getInstance();
                            String result = g.toJson(resultMap);
                            webView.callJs(callBack, result);
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            HashMap<String, Object> resultMap = new HashMap<>();
            resultMap.put("logType", 0);
            JsonHelper g = JsonHelper.getInstance();
            String result = g.toJson(resultMap);
            webView.callJs(callBack, result);
        }

    }

    /**
     * Any linkUrl starting with "http", which includes "https", opens inside the web view. Other
     * values go to AppLauncher, and a false result shows a toast. A missing linkUrl throws, and
     * the exception is only printed.
     */
    public void openLink(String jsonData, String callBack) {
        try {
            JsonHelper g = JsonHelper.getInstance();
            HashMap<String, Object> hashMap = g.fromJson(jsonData, HashMap.class);
            String url = hashMap.get("linkUrl").toString();
            if (url.startsWith("http") || url.startsWith("https")) {
                // web links open inside the web view
                this.webView.loadUrl(url);
                SensorsDataAutoTrackHelper.loadUrl2(webView, url);
            } else {
                if (!AppLauncher.open(getContext(), url)) {
                    Toast.makeText(getActivity(), "\u672a\u5b89\u88c5\u5e94\u7528", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All four strings must be non-empty and callBack non-null; otherwise callBack, if present,
     * gets failure code "-1". bizContent is encrypted into "jsonData" and posted to
     * activityDataPath. The response's data field goes to onSuccess, and errors go to onFailure
     * after the base handler runs.
     */
    public void getData(String appId, String functionId, String consumerId, String bizContent, CallBack callBack) {

        if (!TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(functionId)
                && !TextUtils.isEmpty(consumerId)
                && !TextUtils.isEmpty(bizContent)
                && callBack != null) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("appKey", appId);
            params.put("placeId", functionId);
            params.put("consumerId", consumerId);
            String encryptMessage = CryptoUtils.encrypt(bizContent,
                    "YOUR_16_CHAR_KEY");
            params.put("jsonData", encryptMessage);
            HttpUtils.post(
                    ApiPaths.activityDataPath,
                    params, new ResponseCallback2() {
                        @Override
                        public void handleResponse(ResponsBean bean) {
                            super.handleResponse(bean);
                            callBack.onSuccess(bean.data);

                        }

                        @Override
                        public void onError(String code, String msg) {
                            super.onError(code, msg);
                            callBack.onFailure(code, msg);

                        }

                    });

        } else if (callBack != null) {
            callBack.onFailure("-1", "\u53c2\u6570\u9519\u8bef");
        }
    }

    /**
     * Same checks, parameters and encryption as getData; the only difference is that it posts to
     * pushActivityDataPath.
     */
    public void sendData(String appId, String functionId, String consumerId, String bizContent, CallBack callBack) {

        if (!TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(functionId)
                && !TextUtils.isEmpty(consumerId)
                && !TextUtils.isEmpty(bizContent)
                && callBack != null) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("appKey", appId);
            params.put("placeId", functionId);
            params.put("consumerId", consumerId);
            String encryptMessage = CryptoUtils.encrypt(bizContent,
                    "YOUR_16_CHAR_KEY");
            params.put("jsonData", encryptMessage);
            HttpUtils.post(
                    ApiPaths.pushActivityDataPath,
                    params, new ResponseCallback2() {
                        @Override
                        public void handleResponse(ResponsBean bean) {
                            super.handleResponse(bean);
                            callBack.onSuccess(bean.data);

                        }

                        @Override
                        public void onError(String code, String msg) {
                            super.onError(code, msg);
                            callBack.onFailure(code, msg);

                        }

                    });

        } else if (callBack != null) {
            callBack.onFailure("-1", "\u53c2\u6570\u9519\u8bef");
        }
    }

    /**
     * These lifecycle overrides call super first and then forward the event to FragmentTrackHelper
     * for page tracking.
     */
    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }


    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * Only a RESULT_OK result with request code 1 and a non-empty "callback" extra calls that
     * JavaScript function with no argument. That is the extra key closeActivity sets on the
     * activity it closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (this.webView != null) {
                if (requestCode == 1) {
                    if (data != null) {
                        String callBack = data.getStringExtra("callback");
                        if (!TextUtils.isEmpty(callBack)) {
                            this.webView.callJs(callBack, "");
                        }
                    }
                }
            }
        }

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.bxad_fragment_web, null);
        // activity must be set before anything that uses it. initViews creates the web view, and
        // setupWebView installs the clients before loadInitialUrl, so the first load already fires
        // onPageStarted and the error handling.
        this.activity = getActivity();
        initViews(view);
        setupWebView();
        loadInitialUrl();
        return view;
    }
    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    /**
     * Result channel used by backButtonClick, getData, sendData and the ad request in
     * handleAdRequest.
     */
    public interface CallBack {
        void onSuccess(String result);

        void onFailure(String code, String msg);
    }

    /**
     * Calls getCallback at each event, so a callback set later through setCallback also receives
     * progress and title updates.
     */
    public class ProgressWebChromeClient extends BxWebView.ConsoleChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (CampaignFragment.this.getCallback() != null) {
                CampaignFragment.this.getCallback().onProgressChanged(newProgress);
            }

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (CampaignFragment.this.getCallback() != null) {
                CampaignFragment.this.getCallback().onReceivedTitle(title);
            }
        }
    }
}
