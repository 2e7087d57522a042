/*
 * Turns ad statistics beans, profiles and responses into tracking events. Each public report
 * method hands its object, plus optional extra fields, to send, which serializes it to JSON with
 * fastjson and passes it to AppLogSession. fillStatistics copies position fields from a
 * PositionConfigBean into a StatisticsAdBean before that bean is reported.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告请求统计的上报
 */
public class StatisticsReporter {

    /**
     * Returns a fresh random UUID string on each call; TransferRegistry uses one as the session id
     * of a transferred ad.
     */
    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    /** 把一条统计数据（可附加几对键值）作为埋点事件发出 */
    private static void send(Object bean, Object... extras) {
        // A null bean sends nothing, so callers may pass whatever they hold.
        if (bean == null) {
            return;
        }
        try {
            // Round-trips the bean through a fastjson string so that org.json can take any bean's
            // fields without per-type code.
            JSONObject json = new JSONObject(JSON.toJSONString(bean));
            // Reads extras as key, value pairs; the i + 1 < length test drops an unpaired last
            // item, e.g. ("filter_code", 3, "message") adds only filter_code=3.
            for (int i = 0; i + 1 < extras.length; i += 2) {
                json.put(String.valueOf(extras[i]), extras[i + 1]);
            }
            AppLogSession.onEvent(StringDecryptor.decrypt(""), json);
        } catch (Exception e) {
            // Any serialization or put failure is printed and swallowed, and the event is not
            // sent.
            e.printStackTrace();
        }
    }

    public static void report(StatisticsAdBean bean) {
        send(bean);
    }

    /** 代码位没有参与加载：code 为原因（次数上限等） */
    public static void report(StatisticsAdBean bean, int code) {
        send(bean, "filter_code", code);
    }

    public static void reportWithMessage(StatisticsAdBean bean, int code, String message) {
        send(bean, "filter_code", code, "message", message);
    }

    public static void report(BaseResponse result) {
        send(result);
    }

    /** 广告位配置请求的结果 */
    public static void reportLoad(StatisticsAdBean bean) {
        send(bean);
    }

    /** 一次广告请求的结果：take 为耗时毫秒 */
    public static void reportRequest(StatisticsAdBean bean, long take) {
        send(bean, "request_take", take);
    }

    /** 高价池广告输给了别的缓存广告 */
    public static void reportPoolCache(StatisticsAdBean bean) {
        send(bean);
    }

    public static void reportStatisticsBean(StatisticsAdBean bean) {
        send(bean);
    }

    public static void reportProfile(ProfileBean profile) {
        send(profile);
    }

    public static void reportShow(ProfileBean profile) {
        send(profile);
    }

    public static void reportPrepare(ProfileBean profile) {
        send(profile);
    }

    /** 用广告位配置补全统计数据 */
    public static void fillStatistics(StatisticsAdBean bean, PositionConfigBean config) {
        // If either argument is null, the bean is left untouched.
        if (bean == null || config == null) {
            return;
        }
        bean.setAdPosName(config.getAdPosName());
        bean.setAdModule(config.getModuleId());
        bean.setAdModuleName(config.getModuleName());
        bean.setAdPositionType(config.getAdPositionType());
        bean.setAdPositionTypeName(config.getAdPositionTypeName());
    }
}
