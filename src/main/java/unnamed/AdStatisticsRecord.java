/*
 * Pairs a statistics bean with its app package name and a creation timestamp. create returns null
 * for a null bean or an empty package name, and otherwise stamps the current wall-clock time.
 */
package unnamed;

import android.text.TextUtils;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * 广告统计信息记录
 * <p>
 * 记录广告的相关信息，包括包名、时间戳和原始记录对象。
 *
 */
public class AdStatisticsRecord {

    public final String packageName;

    public final long timestamp;

    public final StatisticsAdBean bean;


    /**
     * The package name is read from the bean here, so the bean must be non-null; unlike create,
     * this constructor does not reject an empty name.
     */
    public AdStatisticsRecord(StatisticsAdBean bean, long timestamp) {
        this.timestamp = timestamp;
        this.packageName = bean.getAdAppPackageName();
        this.bean = bean;
    }

    /**
     * 创建统计记录
     *
     * @param builder the bean
     * @return AdStatisticsRecord对象
     */
    public static AdStatisticsRecord create(StatisticsAdBean builder) {
        if (builder == null) {
            return null;
        }

        if (TextUtils.isEmpty(builder.getAdAppPackageName())) {
            return null;
        }

        AdStatisticsRecord statisticsRecord = new AdStatisticsRecord(builder, System.currentTimeMillis());
        return statisticsRecord;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

}
