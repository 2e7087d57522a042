package unnamed;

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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GET requests to the app's backend. The answer is {@code {"code":..,"msg":..,"data":..}}; a code other
 * than 0 or 200 is a failure. Callbacks run on the main thread.
 */
public class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
                MAIN.post(() -> response.onFailure("-1", String.valueOf(e.getMessage())));
                return;
            }
            CLIENT.newCall(request).enqueue(new Callback() {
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
                        code = String.valueOf(r.code());
                        msg = r.message();
                        if (r.isSuccessful()) {
                            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                            code = json.has("code") ? json.get("code").getAsString() : "0";
                            msg = json.has("msg") ? json.get("msg").getAsString() : "";
                            if ("0".equals(code) || "200".equals(code)) {
                                JsonElement payload = json.get("data");
                                data = new Gson().fromJson(payload, dataType(response));
                                final T result = data;
                                MAIN.post(() -> response.onSuccess(result));
                                return;
                            }
                        }
                    } catch (IOException | RuntimeException e) {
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
        for (Type type : response.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == IResponse.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
