package unnamed;

/**
 * 调试和追踪标志管理
 * <p>
 * 管理应用的调试和追踪标志
 *
 */
public class TraceFlags {
    /**
     * 追踪标志
     */
    public static boolean enabled = true;

    /**
     * 获取追踪标志
     *
     * @return 是否启用追踪
     */
    public static boolean isEnabled() {
        boolean localEnabled = enabled;
        return localEnabled;
    }

    /**
     * 调试日志入口，只读取追踪标志，不输出内容
     *
     * @param message 日志消息
     */
    public static void logMessage(String message) {
        boolean isTraceEnabled = enabled;
    }
}
