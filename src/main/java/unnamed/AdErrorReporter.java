/*
 * Lazily created singleton that turns an ad error into an ErrorReport and sends it through
 * StatisticsReporter.
 */
package unnamed;

import android.content.Context;

/**
 * 广告错误的上报
 */
public final class AdErrorReporter {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile AdErrorReporter instance;

    public final Context context;

    private AdErrorReporter(Context context) {
        this.context = context;
    }

    public static AdErrorReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (AdErrorReporter.class) {
                if (instance == null) {
                    // Keeps the application context rather than the one passed in. The first
                    // call's context wins, and contexts passed later are ignored.
                    instance = new AdErrorReporter(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * @param type     错误类型
     * @param adPosId  广告位
     * @param sourceId 广告平台（没有时为空）
     * @param codeId   代码位（没有时为空）
     * @param message  错误信息
     */
    public void report(int type, String adPosId, String sourceId, String codeId, String message) {
        ErrorReport report = new ErrorReport();
        report.adposId = adPosId;
        // The type is stored as decimal text, e.g. 3 becomes "3".
        report.errorType = String.valueOf(type);
        report.resultInfo = message;
        StatisticsReporter.report(report);
    }
}
