package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.TimeCompat;
import com.xm.ark.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatsUtils {

    /**
     * 获取 handler
     *
     * @param name Handler 描述
     */
    @NonNull
    public static Handler createThreadHandler(@NonNull String name) {
        return createHandler(name, null);
    }

    /**
     * 获取 handler
     *
     * @param name     Handler 描述
     * @param callback 回调
     */
    @NonNull
    public static Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        HandlerThread homeThread = new HandlerThread(name);
        homeThread.start();
        return new Handler(homeThread.getLooper(), callback);
    }

    /**
     * 日志打印
     *
     * @param message 日志
     */
    public static void logDebug(String message) {
    }


    /**
     * 解析字符串列表
     *
     * @param object json 对象
     * @return 解析结果
     */
    @Nullable
    public static List<String> parseStringList(JSONObject object) {
        if (object == null) {
            return null;
        }

        JSONArray linkArray = object.optJSONArray(StringDecryptor.decrypt(""));
        if (linkArray == null || linkArray.length() == 0) {
            return null;
        }

        List<String> linkList = new ArrayList<>(linkArray.length());
        for (int i = 0; i < linkArray.length(); i++) {
            JSONObject linkObject = linkArray.optJSONObject(i);
            linkList.add(linkObject.optString(StringDecryptor.decrypt("")));
        }

        return linkList;
    }

    /**
     * 创建统计实例
     *
     * @param content 统计数据内容
     * @return 统计实例
     */
    @NonNull
    public static Stat createStat(String name, JSONObject content) {
        Stat stat = new Stat();
        stat.sessionId = SceneUtil.newSessionId();
        stat.eventName = name;
        if (content == null) {
            stat.content = "";
        } else {
            stat.content = content.toString();
        }
        stat.statCacheTime = TimeCompat.currentTimeMillis();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        return stat;
    }

    /**
     * 创建统计上报数据
     *
     * @param statList 统计信息列表
     * @param appId    app ID
     * @return 上报数据
     */
    @Nullable
    public static JSONObject statsToJson(List<Stat> statList, long appId) {
        JSONObject resultJson = new JSONObject();
        JSONArray statsArray = new JSONArray();
        try {
            final long now = TimeCompat.currentTimeMillis();
            final String sessionId = SceneUtil.newSessionId();
            for (Stat stat : statList) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecryptor.decrypt(""), stat.eventName);
                statJson.put(StringDecryptor.decrypt(""), stat.sessionId);

                JSONObject contentJson;
                if (TextUtils.isEmpty(stat.content)) {
                    contentJson = new JSONObject();
                } else {
                    contentJson = new JSONObject(stat.content);
                }

                contentJson.put(StringDecryptor.decrypt(""), sessionId);
                contentJson.put(StringDecryptor.decrypt(""), appId);
                contentJson.put(StringDecryptor.decrypt(""), stat.sessionId);

                statJson.put(StringDecryptor.decrypt(""), contentJson);

                statJson.put(StringDecryptor.decrypt(""), now - stat.statCacheTime);

                statsArray.put(statJson);
            }
            resultJson.put(StringDecryptor.decrypt(""), statsArray);
        } catch (JSONException e) {
            logDebug(StringDecryptor.decrypt("") + e);
        }

        if (!resultJson.has(StringDecryptor.decrypt(""))) {
            return null;
        }

        return resultJson;
    }
}
