/*
 * Sends one GET for the SDK config through the context's Volley queue; the caller's listeners get
 * the JSON or the error.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

/** Fetches the SDK's server-switch config from the backend. */
public class ConfigApiClient {
    public final Context context;

    public ConfigApiClient(Context context) {
        this.context = context;
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL joins the base host, an empty middle part and the sdk/config path.
        String url = NetSeverUtils.getUrl(NetSeverUtils.getBaseHost(), "", "sdk/config");
        VolleyQueue.getRequestQueue(context).add(new JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener));
    }
}
