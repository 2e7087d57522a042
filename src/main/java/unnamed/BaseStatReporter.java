package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.statistics.cache.net.StatCacheRequest;

import org.json.JSONObject;

public abstract class BaseStatReporter extends BaseNetController implements StatUploader, StatTracker {
    public final ReportScheduler statCache = new ReportScheduler(this);

    public BaseStatReporter(Context context) {
        super(context);
    }


    @Override
    public void flush() {
        statCache.flush();
    }

    @Override
    public final String getFunName() {
        return StringDecryptor.decrypt("");
    }

    public abstract String getPath();

    @Override
    public void upload(JSONObject params) {
        StatCacheRequest.StatCacheRequestBuilder statCacheRequestBuilder = newRequestBuilder();
        statCacheRequestBuilder.setUrl(getPath());
        statCacheRequestBuilder.setJson(params);
        statCacheRequestBuilder.setMethod(Request.Method.POST);
        statCacheRequestBuilder.setCacheListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        statCacheRequestBuilder.setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                StringDecryptor.decrypt("");
                String errorMessage = StringDecryptor.decrypt("") + volleyError.getMessage();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        StatCacheRequest statCacheRequest = statCacheRequestBuilder.build();
        statCacheRequest.request();
    }

    public final StatCacheRequest.StatCacheRequestBuilder newRequestBuilder() {
        StatCacheRequest.StatCacheRequestBuilder statCacheRequestBuilder = new StatCacheRequest.StatCacheRequestBuilder(mContext);
        statCacheRequestBuilder.setResponseListener(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                statCache.submit(response);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
        });
        return statCacheRequestBuilder;
    }

    @Override
    public final void reportEvent(String eventName, JSONObject jsonObject) {
        statCache.reportEvent(eventName, jsonObject);
    }

}
