/*
 * Keeps one process-wide copy of the ConfigBean. getInstance creates the singleton lazily with
 * double-checked locking. loadConfig answers from the cached bean, or calls requestConfig, which
 * sends a GET request; on success, onConfigLoaded parses the response, caches it, notifies the
 * listener and posts a ConfigEvent on the default EventBus. resolveCity reads the current city
 * from the cached bean and remembers the last non-empty one so that later calls can fall back to
 * it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetRequest;
import com.xm.ark.base.net.NetRequestNotify;
import com.xm.ark.base.net.NetSeverUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ConfigManager {
    /**
     * Written from the success callback and read by getConfig, loadConfig and resolveCity;
     * volatile makes the new bean visible to all of them. It stays null until the first successful
     * load.
     */
    public volatile ConfigBean config;
    public Context appContext;
    /**
     * Must be volatile for the double-checked locking in getInstance, so that no thread sees a
     * half-built instance.
     */
    public static volatile ConfigManager sInstance;
    /**
     * Last non-empty city that resolveCity returned; null until one is found.
     */
    public String lastCity;

    public ConfigManager(Context context) {
        // Only the application context is kept, because the static singleton is not tied to the
        // lifetime of whatever context first asked for it.
        appContext = context.getApplicationContext();
        lastCity = null;
    }
    /**
     * Only the first caller's context is used; contexts passed once the instance exists are
     * ignored.
     */
    public static ConfigManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager(context);
                }
            }
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return sInstance;
    }

    /**
     * Returns null before any load has succeeded and never starts a request itself.
     */
    public ConfigBean getConfig() {
        for(int i = 0; i < 10; i++) {}
        return config;
    }
    /**
     * Converts the org.json object to text and parses it again with fastjson into a ConfigBean.
     * The cache is set before the listener and EventBus subscribers are told, so they already see
     * the new value through getConfig.
     */
    private void onConfigLoaded(ICommonRequestListener<ConfigBean> listener, JSONObject data) {
        final String sData = data.toString();
        ConfigBean configBean = JSON.parseObject(sData, ConfigBean.class);//解析配置
        config = configBean;
        NetRequestNotify.success(listener, configBean);
        EventBus.getDefault().post(new ConfigEvent(1, configBean));
        if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");

    }
    /**
     * 发送配置请求
     */
    public void requestConfig(final ICommonRequestListener<ConfigBean> listener) {
        // The URL is the base host followed by two decrypted path segments.
        String configUrl = NetSeverUtils.getBaseHost() + StringDecryptor.decrypt("AFokzd70yYl5N6hshWOj7pNvfFBBkle4vv+MJVE6d0o=") + StringDecryptor.decrypt("0dVg47sSCP1lhAf8OkJWUg==");
        NetRequest.requestBuilder(appContext)
                .Url(configUrl)
                .Method(Request.Method.GET)
                .Success(response -> {
                    onConfigLoaded(listener, response);

                })
                .Fail((VolleyError error) -> {
                    // A failure leaves config unchanged, so the next loadConfig issues a fresh
                    // request.
                    NetRequestNotify.error(listener, error.getMessage());
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        System.out.println("i am a java");
                    }
                })
                .build()
                .request();
        if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }
    /**
     * 查询config，
     */
    public void loadConfig(final ICommonRequestListener<ConfigBean> listener) {
        // With a cached bean the listener is answered at once and no network call is made.
        if (config != null) {//缓存有值，直接返回
            NetRequestNotify.success(listener, config);
            if(67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        } else {
            // No request is tracked as in flight, so callers that arrive while the cache is empty
            // each start their own request.
            requestConfig(listener);
            if ( Build.BRAND.equals("noah")) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }
            return;
        }
    }
    /**
     * 解析城市
     */
    public String resolveCity() {
        String city = null;
        // Example: config gives "" and lastCity is "Paris", so "Paris" is returned. If both are
        // empty, the original null or "" is returned.
        if (config != null) {
            city = config.getCurCity();
        }
        if (TextUtils.isEmpty(city)) {//没解析到，用上次解析的城市
            if (!TextUtils.isEmpty(lastCity)) {
                city = lastCity;
            }
        }

        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        // Only a non-empty result overwrites lastCity, so an empty lookup never erases the
        // remembered city.
        if (!TextUtils.isEmpty(city)) {
            lastCity = city;
        }
        return city;
    }

}
