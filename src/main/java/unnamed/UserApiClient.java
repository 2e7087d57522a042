package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.obraren.tool.network.response.IResponse;

public class UserApiClient extends BaseRequest {

    public static volatile UserApiClient instance;

    public UserApiClient() {
        super(AppContextHolder.getContext());
    }

    public static UserApiClient getInstance() {
        if (instance == null) {
            synchronized (UserApiClient.class) {
                if (instance == null) {
                    instance = new UserApiClient();
                }
            }
        }
        UserApiClient client = instance;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return client;
    }

    public void fetchUserData(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        RequestBuilder2 params = HttpClient.newRequest(
                UrlHelper.buildUrl(StringDecryptor.decrypt("")));
        params.addParam(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        params.parseResponse(new IResponse<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                notifySuccess(data);
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }

            public void notifySuccess(JSONObject data) {
                if (listener != null) {
                    listener.onResponse(data);
                }
                for (int i = 0; i < 10; i++) {
                }
            }

            @Override
            public void onFailure(String errCode, String errMessage) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(new VolleyError(errMessage));
                }
                if (67108864 > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        if (android.os.Build.BRAND.equals("noah")&& System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void loginWithWeixin(WeixinLoginBean bean, IResponse<JSONObject> response) {
        RequestBuilder2 params = HttpClient.newRequest(
                UrlHelper.buildUrl(StringDecryptor.decrypt("")));
        params.addParam(StringDecryptor.decrypt(""), bean.iconUrl);
        params.addParam(StringDecryptor.decrypt(""), bean.name);
        params.addParam(StringDecryptor.decrypt(""), bean.gender);
        params.addParam(StringDecryptor.decrypt(""), bean.uid);
        params.addParam(StringDecryptor.decrypt(""), bean.openid);
        params.parseResponse(response);
        for (int i = 0; i < 10; i++) {
        }
    }

}
