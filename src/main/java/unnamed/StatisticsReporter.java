package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告请求统计的上报
 */
public class StatisticsReporter {

    public static String generateSessionId() {
        return UUID.randomUUID().toString();
    }

    public static void report(StatisticsAdBean bean) {
        if (bean == null) {
            return;
        }
        try {
            AppLogSession.onEvent(StringDecryptor.decrypt(""), new JSONObject(JSON.toJSONString(bean)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
