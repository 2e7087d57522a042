/*
 * Fetches the privacy notice by posting the given url in a JSON body to the "sdk/notice" path on
 * the ad SDK's base host, through the shared Volley queue. Volley delivers the JSON reply or the
 * error to the caller's listeners on the main thread.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Fetches the privacy notice (whether the terms changed, their new address and text). */
public class NoticeNetController {
    private static final NoticeNetController INSTANCE = new NoticeNetController();

    public static NoticeNetController getInstance() {
        return INSTANCE;
    }

    public void requestNotice(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The endpoint is built from NetSeverUtils.getBaseHost() on every call instead of being
        // cached.
        String noticeUrl = com.xm.ark.base.net.NetSeverUtils.getUrl(com.xm.ark.base.net.NetSeverUtils.getBaseHost(), "", "sdk/notice");
        JSONObject body = new JSONObject();
        ApiClient.put(body, "url", url);
        VolleyQueue.getRequestQueue(AdConfigManager.getApplication())
                .add(new JsonObjectRequest(Request.Method.POST, noticeUrl, body, listener, errorListener));
    }
}
