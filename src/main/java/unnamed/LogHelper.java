/*
 * Gates ad requests by frequency. One sliding-window limiter and one rule listener are held in
 * fixed order, and each event is fanned out to them. insertRecord asks each in turn and stops at
 * the first non-zero action code. deleteRecord and saveRecord notify both, and saveRecords
 * configures both. log only writes to logcat at debug level.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/**
 * 广告请求频控：把事件分发给各个频控监听（窗口期限流、按规则减频）
 */
public class LogHelper {

    private static final LogHelper INSTANCE = new LogHelper();

    public final SlidingWindowLimiter windowLimiter = new SlidingWindowLimiter();

    public final RuleFrequencyListener ruleListener = new RuleFrequencyListener();

    /**
     * The array order sets priority: the window limiter is asked first, so when both would block,
     * its code is the one returned.
     */
    private final FrequencyListener[] listeners = {windowLimiter, ruleListener};

    public static LogHelper getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * @return 0 正常上报，非 0 为第一个拦截的监听给出的动作码
     */
    public int insertRecord(String category, String key, String value, boolean reported, boolean override) {
        // Once a listener returns non-zero, later listeners are not consulted for this event.
        for (FrequencyListener listener : listeners) {
            int action = listener.sendReport(category, key, value, reported, override);
            if (action != 0) {
                return action;
            }
        }
        return 0;
    }

    public void deleteRecord(String category, String key, String value) {
        for (FrequencyListener listener : listeners) {
            listener.logError(category, key, value);
        }
    }

    public void saveRecord(String category, String key, String value, int code, String message) {
        for (FrequencyListener listener : listeners) {
            listener.logEvent(category, key, value, code, message);
        }
    }

    /**
     * 频控配置：窗口期（秒）与窗口内上限，减频概率与减频目标
     */
    public void saveRecords(int windowSeconds, int maxCount, int probability, List<String> targets) {
        windowLimiter.configure(windowSeconds, maxCount);
        ruleListener.setConfig(probability, targets);
    }
}
