package unnamed;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.GETNetRequest;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求控制中心
 */
public class ProductNetController extends BaseNetController {

    public static class InstanceHolder {
        public static final ProductNetController INSTANCE = new ProductNetController();

        public static ProductNetController getInstance() {
            for (int ap = 0; ap < 10; ap++) {
            }
            return INSTANCE;
        }
    }

    @Override
    public String getUrl(String funName) {
        String urlString = NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), funName);
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return urlString;
    }

    public ProductNetController() {
        super(AdConfigManager.getApplication());
    }

    public static ProductNetController getInstance() {
        ProductNetController instance = InstanceHolder.getInstance();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return instance;
    }

    @Override
    public String getFunName() {
        String funName = StringDecryptor.decrypt("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return funName;
    }

    /**
     * 上报
     */
    public void postJson(String aqs_spider_rule, String errorUrl, String summary) {
        String url = getUrl(StringDecryptor.decrypt(""));
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt(""), aqs_spider_rule);
            if (!TextUtils.isEmpty(errorUrl)) {
                json.put(StringDecryptor.decrypt(""), errorUrl);
            }
            json.put(StringDecryptor.decrypt(""), summary);

            this.requestBuilder()
                    .Url(url)
                    .Json(json)
                    .Success(response -> {
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                    })
                    .Fail(error -> {
                        StringDecryptor.decrypt("");
                        String errInfo = StringDecryptor.decrypt("") + error.getMessage();
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                    })
                    .Method(Request.Method.POST)
                    .build()
                    .request();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * @param sceneAdId     可为空，非空时拼接到请求路径
     * @param adResponse    数据返回
     * @param adErrResponse 数据失败返回
     */
    public void fetchProductInfo(String sceneAdId, final Response.Listener<JSONObject> adResponse,
                                 final Response.ErrorListener adErrResponse) {
        String channel = TextUtils.isEmpty(AdConfigManager.getActivityChannel()) ? AdConfigManager.getChannelName() : AdConfigManager.getActivityChannel();
        String requestUrl = StringDecryptor.decrypt("") + AdConfigManager.getSceneParams().getPrdid() + StringDecryptor.decrypt("") + channel;
        if (!TextUtils.isEmpty(sceneAdId)) {
            requestUrl = requestUrl + StringDecryptor.decrypt("") + sceneAdId;
        }
        String url = getUrl(requestUrl);
        Response.Listener<String> onSuccessListener = response -> {
            try {
                JSONObject adJson = new JSONObject(response);
                JSONObject data = adJson.optJSONObject(StringDecryptor.decrypt(""));
                if (data != null) {
                    adResponse.onResponse(data);
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                } else {
                    adErrResponse.onErrorResponse(new VolleyError(StringDecryptor.decrypt("")));
                    for (int ap = 0; ap < 10; ap++) {
                    }
                }
            } catch (JSONException e) {
                adErrResponse.onErrorResponse(new VolleyError(StringDecryptor.decrypt("")));
                for (int ap = 0; ap < 10; ap++) {
                }
            }
        };

        Response.ErrorListener onErrorListener = error -> {
            adErrResponse.onErrorResponse(error);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            ;
        };

        GETNetRequest.requestBuilder(AdConfigManager.getApplication())
                .Url(url)
                .Success(response -> onSuccessListener.onResponse(response.toString()))
                .Fail(onErrorListener)
                .build()
                .request();
        if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        ;
    }

}
