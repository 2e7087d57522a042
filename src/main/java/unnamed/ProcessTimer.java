package unnamed;

import android.os.Build;

import com.blankj.utilcode.util.ProcessUtils;
import com.lorvaria.base.utils.LogUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：模块耗时统计
 */
public class ProcessTimer {
    public static ConcurrentMap<String, Long> startTimes = new ConcurrentHashMap<>();
    public static long lastStart = System.currentTimeMillis();

    public static void start(String key) {
        lastStart = System.currentTimeMillis();
        startTimes.put(key, lastStart);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 结束计时，统计并上报耗时
     */
    public static long stop(String key) {
        long cost = -1;
        if (startTimes == null) {
            logMessage("统计出错");
        } else if (startTimes.size() <= 0) {
            logMessage("统计出错 == ");
        } else {
            try {
                Long itemTime = startTimes.get(key);
                cost = System.currentTimeMillis() - itemTime;
                logMessage("模块名称：" + key + " 耗时：" + cost + "ms");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("process_state", cost);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventReporter.track("LAUNCH_COST_TIME", jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return cost;
    }


    public static void logMessage(String message) {
        LogUtils.logi("Sam_analysis", "进程名: " + ProcessUtils.getCurrentProcessName() + "  " + message);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
