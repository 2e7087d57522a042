package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.obraren.tool.network.response.IResponse;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * bx SDK 的请求队列（Volley），SDK 启动时（AdConfigManager.init 或 XMSdk.init）建立并启动一次
 */
public class RequestManager {
    static RequestManager instance;

    public final RequestQueue queue;
    public RequestConfig config;

    private RequestManager(Context context) {
        queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "xmsdk_volley")),
                new BasicNetwork(new HurlStack()));
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
            instance.resume();
        }
    }

    public static RequestManager getInstance() {
        return instance;
    }

    public void setConfig(RequestConfig config) {
        this.config = config;
    }

    public void resume() {
        queue.start();
    }

    public void cancelAll() {
        queue.cancelAll(request -> true);
    }

    /**
     * 发出请求：type 1 为 GET（参数拼在 URL 上），2 为 POST（参数为 JSON 正文）；
     * 应答正文按 iResponse 的类型参数解析后交给 onSuccess，失败时 onFailure(HTTP 状态码, 信息)
     */
    public <T> RequestResult request(ApiResponse api, IResponse<T> iResponse) {
        final HashMap<String, Object> params = api.getExtras();
        String url = api.getMessage();
        int method = Request.Method.POST;
        if (api.getCode() == 1) {
            method = Request.Method.GET;
            if (params != null && !params.isEmpty()) {
                android.net.Uri.Builder builder = android.net.Uri.parse(url).buildUpon();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                url = builder.build().toString();
            }
        }
        final Type type = responseType(iResponse);
        final HashMap<String, String> headers = api.getHeaders();
        final boolean post = method == Request.Method.POST;
        SentRequest request = new SentRequest(method, url, body -> {
            T data;
            try {
                data = type == String.class ? (T) body : JSON.parseObject(body, type);
            } catch (RuntimeException e) {
                iResponse.onFailure("-1", e.getMessage());
                return;
            }
            iResponse.onSuccess(data);
        }, error -> iResponse.onFailure(error.networkResponse != null
                ? String.valueOf(error.networkResponse.statusCode) : "-1", String.valueOf(error.getMessage()))) {
            @Override
            public Map<String, String> getHeaders() {
                return headers != null ? headers : new HashMap<>();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return post ? JSON.toJSONString(params != null ? params : new HashMap<>())
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
            }
        };
        queue.add(request);
        return request;
    }

    /** IResponse 实现所声明的类型参数；取不到时按 fastjson 的 JSONObject 解析 */
    static Type responseType(IResponse<?> iResponse) {
        for (Type type : iResponse.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IResponse.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg == Object.class ? com.alibaba.fastjson.JSONObject.class : arg;
                }
            }
        }
        return com.alibaba.fastjson.JSONObject.class;
    }

    static class SentRequest extends StringRequest implements RequestResult {
        SentRequest(int method, String url, com.android.volley.Response.Listener<String> listener,
                    com.android.volley.Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
        }
    }
}
