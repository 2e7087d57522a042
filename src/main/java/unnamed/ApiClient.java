package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.obraren.tool.network.response.IResponse;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The launch backend: activation, nature flag, remote config and the SDK start. Requests are JSON
 * posts to the host of {@link NetSeverUtils}; the answer is {@code {"code":200,"msg":..,"data":..}}.
 * The device id goes with the requests only after {@link #prepare()}, which the launch flow calls once the
 * privacy step passed.
 */
public class ApiClient {
    public static final int SUCCESS_CODE = 200;
    public static final String NET_ERROR = "-2";
    static final String DEVICE_ID_KEY = "launch_device_id";
    static final String GROUP_INFO_KEY = "launch_group_info";
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    private static final ApiClient INSTANCE = new ApiClient();
    private static final OkHttpClient HTTP = new OkHttpClient();
    static volatile boolean prepared;
    private static Application application;
    private static ApiCallback apiCallback;

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public static ApiClient getSdkInstance() {
        return INSTANCE;
    }

    public static void init(Application app, ApiCallback callback) {
        application = app;
        apiCallback = callback;
    }

    /** The privacy step passed: requests may name the device from now on. */
    public static void prepare() {
        prepared = true;
    }

    /** First start of the app: the device gets the id the backend knows it by. */
    public static void initLocal() {
        if (TextUtils.isEmpty(KeyValueStore2.getString(DEVICE_ID_KEY, ""))) {
            KeyValueStore2.putString(DEVICE_ID_KEY, UUID.randomUUID().toString());
        }
    }

    public static boolean isPrepared() {
        return prepared;
    }

    public void queryActivation(IResponse<Boolean> response) {
        post("launch/activation", new JSONObject(), data -> response.onSuccess(data.optBoolean("activated")), response);
    }

    public void activate(Context context, boolean retry, String channel, boolean natureFlag, IResponse<Object> response) {
        JSONObject body = new JSONObject();
        put(body, "channel", channel);
        put(body, "nature", natureFlag);
        put(body, "retry", retry);
        post("launch/activate", body, response::onSuccess, response);
    }

    public void queryNatureFlag(Context context, IResponse<Boolean> response) {
        post("launch/nature", new JSONObject(), data -> response.onSuccess(data.optBoolean("enabled", true)), response);
    }

    public void queryConfig(IResponse<com.alibaba.fastjson.JSONObject> response) {
        post("launch/config", new JSONObject(), data -> {
            ConfigManager2.getInstance().setRemoteConfig(data);
            response.onSuccess(JSON.parseObject(data.toString()));
        }, response);
    }

    /** The SDK is set up for this app (after the group info is known). */
    public void init(Application app) {
        if (app != null) {
            application = app;
        }
    }

    public void initSdk(Context context) {
        init((Application) context.getApplicationContext());
    }

    /** Tells the backend the SDK has started; the answer goes to the app's {@link ApiCallback}. */
    public void startSdk(Application app) {
        init(app);
        JSONObject body = new JSONObject();
        put(body, "channel", AppPrefs2.getChannel());
        IResponse<Object> callback = apiCallback != null ? apiCallback : new ApiCallback();
        post("launch/start", body, callback::onSuccess, callback);
    }

    public void saveGroupInfo(String groupInfo) {
        KeyValueStore2.putString(GROUP_INFO_KEY, groupInfo);
    }

    interface DataHandler {
        void onData(JSONObject data) throws JSONException;
    }

    static void put(JSONObject body, String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null
        }
    }

    /** Posts {@code body} to {@code path}; the answer's data goes to {@code handler}, errors to {@code response}. */
    static void post(String path, JSONObject body, DataHandler handler, IResponse<?> response) {
        if (prepared) {
            put(body, "deviceId", KeyValueStore2.getString(DEVICE_ID_KEY, ""));
        }
        Request request = new Request.Builder()
                .url(NetSeverUtils.getUrl(NetSeverUtils.getBaseHost(), "", path))
                .post(RequestBody.create(body.toString(), JSON_TYPE))
                .build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadPoster.post(() -> response.onFailure(NET_ERROR, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response httpResponse) throws IOException {
                String answer = httpResponse.body() != null ? httpResponse.body().string() : "";
                MainThreadPoster.post(() -> deliver(answer, handler, response));
            }
        });
    }

    static void deliver(String answer, DataHandler handler, IResponse<?> response) {
        try {
            JSONObject json = new JSONObject(answer);
            int code = json.optInt("code");
            if (code != SUCCESS_CODE) {
                response.onFailure(String.valueOf(code), json.optString("msg"));
                return;
            }
            JSONObject data = json.optJSONObject("data");
            handler.onData(data != null ? data : new JSONObject());
        } catch (JSONException e) {
            response.onFailure(NET_ERROR, String.valueOf(e.getMessage()));
        }
    }
}
