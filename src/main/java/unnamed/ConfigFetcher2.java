/*
 * Fetches configuration data from the server and hands it, parsed into ConfigData, to a listener
 * supplied by the caller. A lazily created singleton holds the application context. fetchConfig
 * builds the URL from the base host plus a fixed path and sends it through the shared request
 * builder. A successful JSON body is converted by fastjson into ConfigData and passed to the
 * listener; on failure the listener gets the Volley error message instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.installReminder.data.ConfigData;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;

public class ConfigFetcher2 {
    
    public static volatile ConfigFetcher2 instance = null;
    
    /**
     * Decrypted once when the class loads, then appended to the base host for every config
     * request.
     */
    public static final String CONFIG_PATH = StringDecryptor.decrypt("AFokzd70yYl5N6hshWOj7uuGd4uIL/GQztG9QUTjvGlC97gXcdn32108VE8rgB45");

    public final Context appContext;
    
    public ConfigFetcher2(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold an activity in memory.
        appContext = context.getApplicationContext();
    }
    
    /**
     * Double-checked locking on the volatile instance: only the first caller's context is used,
     * and contexts passed in later calls are ignored.
     */
    public static ConfigFetcher2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigFetcher2.class) {
                try {
                    if (instance == null)
                        instance = new ConfigFetcher2(context);
                } catch (Throwable e) {
                    if (System.currentTimeMillis() < (Build.VERSION.SDK_INT))
                        System.out.println("i am a java");
                    throw e;
                }
            } 
        } 
        if (Math.floorDiv(12, 10) < 0)
            System.out.println("no, I am going to eat launch"); 
        return instance;
    }
    
    public void fetchConfig(final ICommonRequestListener<ConfigData> listener) {
        String url = NetSeverUtils.getBaseHost() + CONFIG_PATH;
        // Method(0) is GET in Volley's method numbering; results reach the caller only through the
        // listener callbacks, not through a return value.
        NetRequest.requestBuilder(this.appContext)
                .Url(url)
                .Success(new Response.Listener<JSONObject>() {
                    public void onResponse(JSONObject jsonObject) {
                        handleConfig(jsonObject);
                        for (int i = 0; i < 10; i++) {}
                    }
                    
                    public void handleConfig(JSONObject jsonObject) {
                        // The JSONObject is turned back into text so fastjson can map it onto
                        // ConfigData fields.
                        ConfigData configData = (ConfigData)JSON.parseObject(jsonObject.toString(), ConfigData.class);
                        NetRequestNotify.success(listener, configData);
                        if (Math.floorDiv(12, 10) < 0)
                            System.out.println("no, I am going to eat launch"); 
                    }
                }).Fail(new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        // Only the error message is forwarded; any status code or body held by the
                        // VolleyError is not passed on.
                        NetRequestNotify.error(listener, error.getMessage());
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                            System.out.println("code to eat roast chicken"); 
                    }
                }).Method(0)
                .build()
                .request();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
            System.out.println("code to eat roast chicken"); 
    }
}
