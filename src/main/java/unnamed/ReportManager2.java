package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportManager2 {
    public static volatile ReportManager2 instance = null;
    public RequestClient requestClient;

    public static final String tagName = StringDecryptor.decrypt("");
    public ReportManager2(Context context) {
        context.getApplicationContext();
        this.requestClient = new RequestClient(context);
    }

    public static ReportManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager2.class) {
                if (instance == null) {
                    instance = new ReportManager2(context);
                }
            }
        }
        return instance;
    }

    /**
     * 发送单个埋点
     */
    public void sendEvent(String tag, JSONObject content) {
        this.requestClient.sendEvent(tag, content);
    }

    /**
     * 发送具体内容
     */
    public void upload(String content) {
        EventBus.getDefault().post(new IntEvent(1));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecryptor.decrypt(""), content);
            this.requestClient.upload(jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    EventBus.getDefault().post(new IntEvent(2));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    EventBus.getDefault().post(new IntEvent(3));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
