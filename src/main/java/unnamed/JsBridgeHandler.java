package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.bx.xmsdk.BxWebView;
import com.bx.xmsdk.CampaignFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动页 JS 调用（BxWebView 的 android.showInterface）在主线程分发给 {@link CampaignFragment}。
 * 消息带 method、params 与 callback（结果回传的 JS 函数名）。
 */
public class JsBridgeHandler extends Handler {
    public final Fragment fragment;
    public final BxWebView webView;

    public JsBridgeHandler(Fragment fragment, BxWebView webView) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.webView = webView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(fragment instanceof CampaignFragment)) {
            return;
        }
        CampaignFragment f = (CampaignFragment) fragment;
        // only a page of the API host, or of the host of the url the fragment was opened with, reaches the bridge
        String host = Uri.parse(String.valueOf(webView.getUrl())).getHost();
        String opened = f.getArguments() == null ? null : f.getArguments().getString("url");
        if (host == null || !host.equals(Uri.parse(ApiPaths.apiHost).getHost())
                && (opened == null || !host.equals(Uri.parse(opened).getHost()))) {
            return;
        }
        Bundle data = msg.getData();
        String method = data.getString("method", "");
        String params = data.getString("params", "");
        final String callback = data.getString("callback", "");
        switch (method) {
            case "close":
                f.closeActivity();
                break;
            case "closeOrGoBack":
                f.closeOrGoBack();
                break;
            case "markPending":
                f.markPending(callback);
                break;
            case "mediaWithdraw":
                f.notifyMediaWithdraw(callback);
                break;
            case "getActivityData":
                f.notifyActivityData(params, callback);
                break;
            case "updataActivityData":
                f.notifyUpdateActivityData(params, callback);
                break;
            case "showAd":
                f.notifyShowAd(params, callback);
                break;
            case "showBanner":
                f.notifyShowBanner(params, callback);
                break;
            case "hideBanner":
                f.notifyHideBanner(params, callback);
                break;
            case "openPage":
                f.notifyOpenPage(params, callback);
                break;
            case "clickShare":
                f.notifyShareClick(params, callback);
                break;
            case "startGame":
                f.startGame(params, callback);
                break;
            case "requestAd":
                f.handleAdRequest(params, callback);
                break;
            case "openLink":
                f.openLink(params, callback);
                break;
            case "getData":
            case "sendData":
                dataRequest(f, "getData".equals(method), params, callback);
                break;
            default:
                DebugLogger.logInfo("JsBridgeHandler", "unknown method " + method);
                break;
        }
    }

    /** params 为 {appId, functionId, consumerId, bizContent} */
    private void dataRequest(CampaignFragment f, boolean get, String params, final String callback) {
        CampaignFragment.CallBack result = new CampaignFragment.CallBack() {
            @Override
            public void onSuccess(String data) {
                webView.callJs(callback, JSONObject.quote(String.valueOf(data)));
            }

            @Override
            public void onFailure(String code, String msg) {
                webView.callJs(callback, JSONObject.quote(""));
            }
        };
        try {
            JSONObject p = new JSONObject(params);
            String appId = p.optString("appId");
            String functionId = p.optString("functionId");
            String consumerId = p.optString("consumerId");
            String bizContent = p.optString("bizContent");
            if (get) {
                f.getData(appId, functionId, consumerId, bizContent, result);
            } else {
                f.sendData(appId, functionId, consumerId, bizContent, result);
            }
        } catch (JSONException e) {
            result.onFailure("-1", e.getMessage());
        }
    }
}
