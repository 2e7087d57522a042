package unnamed;

import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.base.net.QuavafenServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedJsonRequest extends JsonObjectRequest {

    public final HashMap<String, String> headerParams;
    public String requestUrl;
    public JSONObject jsonRequest;

    public SignedJsonRequest(
            int method,
            String url,
            JSONObject jsonRequest,
            HashMap<String, String> extraParams,
            com.android.volley.Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.headerParams = extraParams;
        this.requestUrl = url;
        this.jsonRequest = jsonRequest;
        this.initRetryPolicy();
    }

    @Override
    public void cancel() {
        super.cancel();
        if ("".equals(Build.BRAND)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        super.deliverError(error);
        String str = String.format(StringDecryptor.decrypt(""), this.requestUrl, this.headerParams, error.toString());
        StringDecryptor.decrypt("");
        if ("".equals(Build.BRAND)) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        JSONObject commonPostParams = AdConfigManager.buildRequestHeader();
        if (commonPostParams == null) {
            deliverError(new VolleyError(StringDecryptor.decrypt("")));
            cancel();
            HashMap hashMap = new HashMap();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return hashMap;
        } else {
            // extra parameters are merged into the common parameters sent as a header
            if (this.headerParams != null) {
                for (String key : this.headerParams.keySet()) {
                    try {
                        commonPostParams.put(key, this.headerParams.get(key));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            HashMap hashMap = new HashMap();
            String str = commonPostParams.toString();
            StringDecryptor.decrypt("");
            String sb = StringDecryptor.decrypt("") + str;
            hashMap.put(StringDecryptor.decrypt(""), str);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return hashMap;
        }
    }

    public final void initRetryPolicy() {
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0f));
    }

    @Override
    public void deliverResponse(JSONObject response) {
        StringDecryptor.decrypt("");
        String sb = StringDecryptor.decrypt("") + this.requestUrl;
        if (this.jsonRequest != null) {
            StringDecryptor.decrypt("");
            String sb2 = StringDecryptor.decrypt("") + this.jsonRequest.toString();
        }
        StringDecryptor.decrypt("");
        String sb4 = StringDecryptor.decrypt("") + response.toString();
        if (response.optBoolean(StringDecryptor.decrypt(""))) {
            super.deliverResponse(response);
        } else {
            int code = response.optInt(StringDecryptor.decrypt(""));
            int errorCode = response.optInt(StringDecryptor.decrypt(""));
            String toastMsg = response.optString(StringDecryptor.decrypt(""));
            if (errorCode == 0) {
                errorCode = code;
            }
            QuavafenServerError error = new QuavafenServerError(response.toString());
            error.setCode(code);
            error.setErrorCode(errorCode);
            error.setToastMsg(toastMsg);
            deliverError(error);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
