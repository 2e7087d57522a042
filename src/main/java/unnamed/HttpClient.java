package unnamed;

import com.cyvaza.sdk.HttpResponse;
import com.cyvaza.sdk.Json;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 游戏 SDK 的同步 HTTP 请求（在调用者的线程上执行）
 */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** 设置后，请求的协议、主机与端口换成它（如 http://127.0.0.1:8080） */
    public static String baseUrl;

    /**
     * 应答的回调，T 为应答正文解析成的类型；解析失败时 entity 为 null
     */
    public abstract static class Callback<T> {
        public abstract T onResponse(HttpResponse response, T entity);

        Type entityType() {
            return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }

    public static <T> T post(String url, Map<String, Object> params, Callback<T> callback) {
        Request request = new Request.Builder().url(resolve(url))
                .post(RequestBody.create(Json.toJson(params), JSON)).build();
        int status = -1;
        String text = null;
        T entity = null;
        try (Response response = CLIENT.newCall(request).execute()) {
            status = response.code();
            text = response.body() != null ? response.body().string() : null;
            if (response.isSuccessful() && text != null) {
                entity = new Gson().fromJson(text, callback.entityType());
            }
        } catch (IOException | RuntimeException e) {
            Logger.logWarn("H5GameSdk", "请求失败：{}", e.getMessage());
        }
        return callback.onResponse(new HttpResponse(status, text), entity);
    }

    static HttpUrl resolve(String url) {
        HttpUrl target = HttpUrl.get(url);
        if (baseUrl == null) {
            return target;
        }
        HttpUrl base = HttpUrl.get(baseUrl);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** 经 RequestManager 的队列异步发出的 POST 请求，参数由调用者追加 */
    public static RequestBuilder2 newRequest(String url) {
        return new RequestBuilder3().post(url);
    }
}
