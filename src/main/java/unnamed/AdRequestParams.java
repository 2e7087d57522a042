/*
 * Builds the parameter maps for placement log requests. Both builders start from a shared set of
 * app, user, device, network and OS fields. One builder then adds a single event's fields, the
 * other a batch list.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.bx.xmsdk.DeviceInfo;
import com.bx.xmsdk.bean.BatchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 放置位日志的请求参数
 */
public class AdRequestParams {

    /**
     * Each call builds a fresh HashMap, so callers can add keys without affecting other requests.
     * The IP is IpAddressProvider's stored "IP" value and the device id comes from
     * DeviceInfo.getChannelId.
     */
    private static Map<String, Object> deviceParams(Context context, String appId, String placeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("appKey", appId);
        params.put("placeId", placeId);
        params.put("consumerId", AppInfo.getUserId());
        params.put("deviceId", DeviceInfo.getChannelId(context));
        params.put("operatorType", DeviceInfo.getOperatorType(context));
        params.put("ip", IpAddressProvider.getInstance(context).getString("IP"));
        params.put("os", "android");
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("model", Build.MODEL);
        return params;
    }

    /**
     * @param logType 1 曝光、2 点击
     */
    public static Map<String, Object> buildLogParams(Context context, String appId, String placeId, int logType,
                                                     String seat, String oid, String reportLink) {
        Map<String, Object> params = deviceParams(context, appId, placeId);
        // logType is stored as an Integer. Null seat, oid or reportLink values are stored as null
        // entries, which HashMap allows.
        params.put("logType", logType);
        params.put("seat", seat);
        params.put("oid", oid);
        params.put("reportLink", reportLink);
        return params;
    }

    public static Map<String, Object> buildBatchParams(Context context, String appId, String placeId, ArrayList<BatchBean> beans) {
        Map<String, Object> params = deviceParams(context, appId, placeId);
        // Batch logs are always sent with logType 1, the exposure type in the logType doc above.
        // The bean list is put in as the same ArrayList that was passed in.
        params.put("logType", 1);
        params.put("list", beans);
        return params;
    }
}
