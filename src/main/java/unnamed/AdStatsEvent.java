package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class AdStatsEvent {

    public String eventId;
    public String eventType;
    public String eventTime;
    public JSONObject eventInfo;
    public JSONObject eventExt;
    public JSONObject userInfo;
    public JSONObject debugInfo;

    public AdStatsEvent() {
        this.eventTime = System.currentTimeMillis() + "";
        this.debugInfo = buildDebugInfo();
    }
    public static AdStatsEvent create(String eventId, String eventType, JSONObject eventInfo, JSONObject eventExt, JSONObject userInfo) {
        AdStatsEvent arkEvent = new AdStatsEvent();
        arkEvent.eventId = eventId;
        arkEvent.eventType = eventType;
        arkEvent.eventInfo = eventInfo;
        arkEvent.eventExt = eventExt;
        arkEvent.userInfo = userInfo;
        return arkEvent;
    }

    public static JSONObject buildAdInfo(AdInfo adInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticssdk_ad_id", adInfo.getPlacementId());
            jsonObject.put("ad_placement_id", adInfo.getAdTitle());
            jsonObject.put("ad_operate", adInfo.getOperate() == null ? "" : adInfo.getOperate());
            jsonObject.put("ad_type", adInfo.getAdDescription());
            jsonObject.put("ad_resource_type", adInfo.getAdTag());
            jsonObject.put("ad_adn", adInfo.getAdnType() == null ? "" : adInfo.getAdnType());
            jsonObject.put("if_price", adInfo.getDebugEnabled() == null ? "" : adInfo.getDebugEnabled() ? 1 : 0);
            jsonObject.put("ad_price", adInfo.getSdkVersion());
            jsonObject.put("ad_union_type", adInfo.getUnionType() == null ? "" : adInfo.getUnionType());
            jsonObject.put("ad_third_sdk_version", adInfo.getRequestId());
            jsonObject.put("statisticssdk_first_channel", adInfo.getChannel() != null ? adInfo.getChannel() : "");
            jsonObject.put("statisticssdk_second_channel", adInfo.getChannelCode());

        } catch (Exception e) {
        }
        StatsLogger.log("UROIStatsSdk", "onAdEvent", jsonObject);
        return jsonObject;
    }

    public static AdStatsEvent fromAdInfo(AdInfo adInfo) {

        String eventId = adInfo.getAppId();//event_id_cp
        String eventType = "ad";//event_type
        JSONObject eventIno = buildAdInfo(adInfo);//event_info
        JSONObject eventExt = buildExtraParams(adInfo);//event_ext
        JSONObject userInfo = null;//user_info
        return create(eventId, eventType, eventIno, eventExt, userInfo);
    }

    public final JSONObject buildDebugInfo() {
        JSONObject object = new JSONObject();
        try {
            object.put("is_debug", DebugConfig.isDebug() ? 1 : 0);
            object.put("self_aid", StringHolder.value);
            object.put("host_aid", AppLogSession.getHostAid());
        } catch (Throwable e) {
            // ignored
        }

        return object;
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("event_id_cp", eventId);
            object.put("event_type", eventType);
            object.put("event_info", eventInfo);
            object.put("event_ext", eventExt);
            object.put("user_info", userInfo);
            object.put("event_time", eventTime);
            object.put("debug_info", debugInfo);
            object.put("app_info", JsonCache.getCache());
        } catch (Throwable e) {
            // ignored
        }

        return object;
    }

    /**
     * 把adInfo里面的extras展开，并合并全局参数
     */
    public static JSONObject buildExtraParams(AdInfo adInfo) {
        Map<String, Object> adExtras = adInfo.getExtras();
        Map globalExtras = ParamStore.getStore();
        JSONObject adParams = new JSONObject();
        try {
            if (adExtras != null && adExtras.size() > 0){
                Set<Map.Entry<String,Object>> entries = adExtras.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, Object> next = iterator.next();
                    adParams.put(next.getKey(),next.getValue());
                }
            }
        }catch (Throwable e){
        }
        try {
            if (globalExtras != null && globalExtras.size() > 0){
                Set<Map.Entry<String, Object>> entries = globalExtras.entrySet();
                Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, Object> next = iterator.next();
                    adParams.put(next.getKey(),next.getValue());
                }
            }
        }catch (Throwable e){
        }
        return adParams;
    }
}
