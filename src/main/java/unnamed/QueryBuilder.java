package unnamed;

import android.content.Context;
import android.net.Uri;

import com.bx.xmsdk.DeviceInfo;

/**
 * 活动首页地址的查询串
 */
public class QueryBuilder {

    public static String build(Context context, String placeId, String extData, String adSources) {
        Uri.Builder b = new Uri.Builder()
                .appendQueryParameter("appKey", String.valueOf(AppInfo.getAppKey()))
                .appendQueryParameter("placeId", String.valueOf(placeId))
                .appendQueryParameter("consumerId", String.valueOf(UserSession.getConsumerId()))
                .appendQueryParameter("deviceId", DeviceInfo.getChannelId(context));
        if (extData != null) {
            b.appendQueryParameter("extData", extData);
        }
        if (adSources != null) {
            b.appendQueryParameter("adSources", adSources);
        }
        return b.build().toString();
    }
}
