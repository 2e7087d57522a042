/*
 * Sends NetRequest calls over OkHttp instead of Volley while keeping Volley-style listeners.
 * enqueueCall builds a POST with a JSON body and an Authorization header built from the merged
 * header JSON, then runs it asynchronously. On response, parseResponse unzips the body, checks its
 * code against the success code, and routes either the data object or a server error to the
 * listeners. cancelCall aborts the call and drops both listeners so late callbacks report nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.base.utils.FileUtil;
import com.xm.ark.content.base.ContentLog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class OkHttpNetRequest extends NetRequest {

    public ContentRequestBuilder requestConfig;
    /**
     * Kept so cancelCall can abort the in-flight request.
     */
    public Call call;

    public OkHttpNetRequest(ContentRequestBuilder builder) {
        super(builder.netBuilder);
        this.requestConfig = builder;
    }

    public void setListener(com.android.volley.Response.Listener<JSONObject> listener) {
        this.mListener = listener;
    }

    public void setErrorListener(com.android.volley.Response.ErrorListener errorListener) {
        this.mErrorListener = errorListener;
    }

    @Override
    public String transformHearer(boolean isReconfig) throws JSONException {
        String origin = super.transformHearer(isReconfig);

        Map<String,String> extHeader = requestConfig.headers;
        if (TextUtils.isEmpty(origin) || extHeader == null){
            return origin;
        }
        JSONObject newJsonHeader = new JSONObject(origin);
        for (String key : extHeader.keySet()){
            if (!newJsonHeader.has(key)){
                newJsonHeader.put(key,extHeader.get(key));
            }
        }
        return newJsonHeader.toString();
    }

    @Override
    public JSONObject transformJson() {
        return super.transformJson();
    }

    public final void enqueueCall() {
        Request request = buildRequest();
        call = HttpClients.getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A cancelled call closes the response to release the connection and reports
                // nothing.
                if (call.isCanceled()){
                    response.close();
                    return;
                }
                parseResponse(response);
            }
        });
    }

    public final void cancelCall(){
        // The call reference is cleared only when this method cancels it; listeners are always
        // cleared.
        if (call != null && !call.isCanceled()){
            call.cancel();
            call = null;
        }

        mErrorListener = null;
        mListener = null;
    }

    public final void notifyError(Exception exception){
        com.android.volley.Response.ErrorListener errorListener = mErrorListener;
        if (errorListener == null){
            return;
        }

        // The converter may return null, in which case no error is reported.
        VolleyError convertError = ErrorConverter.convert(exception);
        if (convertError != null){
            errorListener.onErrorResponse(convertError);
        }
    }
    
    public final Request buildRequest(){
        return new Request.Builder()
                .url(mRequestUrl)
                .post(buildRequestBody())
                .headers(buildHeaders())
                .build();
    }
    
    public final Headers buildHeaders(){
        String token = null;
        try {
            // The whole merged header JSON string becomes the Authorization value; a JSON failure
            // is logged and yields a request with no headers.
            token = transformHearer(false);
        } catch (JSONException exception) {
            ContentLog.e("NetRequest_OkHttp",exception);
        }

        if (token != null && !token.isEmpty()){
            return new Headers.Builder()
                    .add("Authorization",token)
                    .build();
        }else {
            return Headers.of();
        }
    }

    public final RequestBody buildRequestBody(){
        return RequestBody.create(MediaType.parse("application/json"), transformJson().toString());
    }

    public final void parseResponse(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null){
            notifyError(new NullPointerException("无响应体"));
            return;
        }

        // Reads the entire body into memory and passes the bytes through the unzip helper before
        // JSON parsing.
        String bodyString = FileUtil.getUnZipString(body.bytes());
        try {
            JSONObject json = new JSONObject(bodyString);
            // A missing code becomes 0 via optInt; on success, data may be null if the key is
            // absent.
            int code = json.optInt("code");
            if (code == mSuccessCode) {
                JSONObject data = json.optJSONObject("data");
                com.android.volley.Response.Listener<JSONObject> listener = mListener;
                if (listener != null) {
                    listener.onResponse(data);
                }
            } else {
                String msg = json.optString("msg");
                // The same server code is stored as both code and error code, with the message
                // taken from msg.
                QuavafenServerError error = new QuavafenServerError();
                error.setCode(code);
                error.setErrorCode(code);
                error.setMessage(msg);
                notifyError(error);
            }
        } catch (JSONException exception) {
            notifyError(exception);
        }
    }
}
