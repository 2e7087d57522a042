/*
 * A mutable per-session record of one ad request: timing marks, request and fill counters, flags
 * for reporting and sampling, and the statistics bean to send. Fields are public and can also be
 * reached through the getters and setters. None of the access is synchronized.
 */
package unnamed;

import android.os.SystemClock;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

/**
 * 一次广告请求（一个 session）的统计：请求次数、填充次数、开始时间和要上报的统计数据
 */
public class AdStatItem {

    /**
     * uptimeMillis does not advance during deep sleep and is not wall-clock time, so this value
     * only means something when compared with other uptime readings.
     */
    public final long createTime = SystemClock.uptimeMillis();

    /** 开始请求广告位配置的时间 */
    public long requestStartTime;

    /** 开始请求广告的时间 */
    public long requestTime;

    /** 请求次数 */
    public int count;

    /** 填充次数 */
    public int retryCount;

    /** 请求类型 */
    public String name;

    /** 加载链的说明 */
    public String description;

    /** 统计已上报 */
    public boolean enabled;

    /**
     * finished has a getter but no setter, so only direct writes to the field change it.
     */
    public boolean finished;

    /** 本广告位在采样范围内 */
    public boolean visible;

    /**
     * The statistics payload to report. It stays null until setAdBean is called or the field is
     * written directly.
     */
    public StatisticsAdBean adBean;

    public long getCreateTime() {
        return createTime;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public void setRequestStartTime(long requestStartTime) {
        this.requestStartTime = requestStartTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public StatisticsAdBean getAdBean() {
        return adBean;
    }

    public void setAdBean(StatisticsAdBean adBean) {
        this.adBean = adBean;
    }
}
