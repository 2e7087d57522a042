package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.model.bean.GroupInfoBean;
import com.obraren.tool.network.response.IResponse;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What the app tells the launch backend besides the launch flow itself: device, referrer, status, groups. */
public class ServerReporter {
    public static final ServerReporter instance = new ServerReporter();
    static final String REPORTED_KEY = "launch_device_reported";

    public static ServerReporter getInstance() {
        return instance;
    }

    /** After a failed activation the device is reported, once. */
    public void reportIfNeeded() {
        if (KeyValueStore2.getBoolean(REPORTED_KEY, false)) {
            return;
        }
        ApiClient.post("launch/report", deviceInfo(), data -> KeyValueStore2.putBoolean(REPORTED_KEY, true), new Ignored());
    }

    public void uploadValue(String value) {
        JSONObject body = new JSONObject();
        ApiClient.put(body, "referrer", value);
        ApiClient.post("launch/referrer", body, data -> {
        }, new Ignored());
    }

    /** Whether the launch ad and statistics are on for this device. */
    public void checkStatus(IResponse<Boolean> response) {
        ApiClient.post("launch/status", new JSONObject(), data -> response.onSuccess(data.optBoolean("enabled", true)), response);
    }

    /** Sends the device facts, then closes the launch screen whatever the answer. */
    public void collectDeviceInfo(Context context, Function0<Unit> closeCallback) {
        ApiClient.post("launch/device", deviceInfo(), data -> closeCallback.invoke(), new IResponse<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                closeCallback.invoke();
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }

    public void getGroupInfo(IResponse<Object> response) {
        ApiClient.post("launch/group", new JSONObject(), data -> {
            JSONArray groups = data.optJSONArray("groups");
            response.onSuccess(JSON.parseArray(groups != null ? groups.toString() : "[]", GroupInfoBean.class));
        }, response);
    }

    private static JSONObject deviceInfo() {
        JSONObject body = new JSONObject();
        ApiClient.put(body, "brand", Build.BRAND);
        ApiClient.put(body, "model", Build.MODEL);
        ApiClient.put(body, "sdk", Build.VERSION.SDK_INT);
        ApiClient.put(body, "channel", AppPrefs2.getChannel());
        return body;
    }

    /** A report whose answer nobody waits for. */
    private static final class Ignored implements IResponse<Object> {
        @Override
        public void onFailure(String code, String msg) {
            Logger3.info("report failed: " + code + " " + msg);
        }

        @Override
        public void onSuccess(Object data) {
        }
    }
}
