/*
 * Offers two HTTP styles on one shared OkHttp client. post blocks the calling thread and can
 * rewrite the target's scheme, host and port to baseUrl. A typed Callback then turns the status,
 * body and Gson-parsed entity into post's return value. request(url).enqueue sends an asynchronous
 * GET, unwraps the backend's code/msg/data envelope, and reports success or failure on the main
 * thread through MAIN.
 */
package unnamed;

import com.cyvaza.sdk.HttpResponse;
import com.cyvaza.sdk.Json;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obraren.tool.network.response.IResponse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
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

        /**
         * Reads T from the callback's direct generic superclass, so it works only for a subclass
         * such as new Callback<Foo>() {}. Otherwise the cast fails, and post catches and logs
         * that, leaving entity null.
         */
        Type entityType() {
            return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        }
    }

    public static <T> T post(String url, Map<String, Object> params, Callback<T> callback) {
        // A malformed url or baseUrl makes HttpUrl.get throw before the try block, so the callback
        // is not called.
        Request request = new Request.Builder().url(resolve(url))
                .post(RequestBody.create(Json.toJson(params), JSON)).build();
        // Status -1 and null text mean no response arrived; the callback still runs, and its
        // return value is post's result.
        int status = -1;
        String text = null;
        T entity = null;
        try (Response response = CLIENT.newCall(request).execute()) {
            status = response.code();
            text = response.body() != null ? response.body().string() : null;
            // Only a 2xx status with a body is parsed; any other answer reaches the callback with
            // entity null.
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
        // Path, query and fragment stay the same; only scheme, host and port come from baseUrl.
        // Get requests do not pass through here.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** 经 RequestManager 的队列异步发出的 POST 请求，参数由调用者追加 */
    public static RequestBuilder2 newRequest(String url) {
        return new RequestBuilder3().post(url);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * A GET to the app's backend. The answer is {@code {"code":..,"msg":..,"data":..}}; a code other
     * than 0 or 200 is a failure. The IResponse is called on the main thread.
     */
    public static Get request(String url) {
        return new Get(url);
    }

    public static final class Get {
        private final String url;

        Get(String url) {
            this.url = url;
        }

        public <T> void enqueue(final IResponse<T> response) {
            final Request request;
            try {
                request = new Request.Builder().url(url).build();
            } catch (IllegalArgumentException e) {
                // An unusable URL fails with code -1 on the main thread, like a network error,
                // instead of throwing.
                MAIN.post(() -> response.onFailure("-1", String.valueOf(e.getMessage())));
                return;
            }
            CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    MAIN.post(() -> response.onFailure("-1", String.valueOf(e.getMessage())));
                }

                @Override
                public void onResponse(Call call, Response answer) {
                    String code;
                    String msg;
                    T data = null;
                    try (Response r = answer) {
                        String body = r.body() == null ? "" : r.body().string();
                        // A non-2xx answer fails with the HTTP status as code and the status
                        // message as msg.
                        code = String.valueOf(r.code());
                        msg = r.message();
                        if (r.isSuccessful()) {
                            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                            // A missing code counts as 0. Success needs an envelope code of 0 or
                            // 200; any other code is reported with its msg, so
                            // {"code":401,"msg":"x"} fails with "401".
                            code = json.has("code") ? json.get("code").getAsString() : "0";
                            msg = json.has("msg") ? json.get("msg").getAsString() : "";
                            if ("0".equals(code) || "200".equals(code)) {
                                JsonElement payload = json.get("data");
                                data = new Gson().fromJson(payload, dataType(response));
                                final T result = data;
                                MAIN.post(() -> response.onSuccess(result));
                                // Returning here skips the failure post below, and
                                // try-with-resources still closes the response.
                                return;
                            }
                        }
                    } catch (IOException | RuntimeException e) {
                        // An unreadable body or malformed JSON fails with code -1.
                        code = "-1";
                        msg = String.valueOf(e.getMessage());
                    }
                    final String failCode = code;
                    final String failMsg = msg;
                    MAIN.post(() -> response.onFailure(failCode, failMsg));
                }
            });
        }
    }

    /** The T of the callback's IResponse<T>, or Object when the class does not say. */
    static Type dataType(IResponse<?> response) {
        // Looks only at interfaces that the callback's own class declares. A lambda or an
        // inherited IResponse therefore gives Object, and Gson then builds its default maps,
        // lists, numbers and strings.
        for (Type type : response.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
