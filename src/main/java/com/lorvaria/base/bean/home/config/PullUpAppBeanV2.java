package com.lorvaria.base.bean.home.config;

/** The server's rule for bringing the app back to the front when the screen is unlocked. */
public class PullUpAppBeanV2 {
    /** Seconds that must pass between two pull-ups (0: never). */
    public long pullbackInterval;
    /** Pull-ups a day at most (0: never). */
    public int pullbackLimit;

    public long getPullbackInterval() {
        return pullbackInterval;
    }

    public void setPullbackInterval(long pullbackInterval) {
        this.pullbackInterval = pullbackInterval;
    }

    public int getPullbackLimit() {
        return pullbackLimit;
    }

    public void setPullbackLimit(int pullbackLimit) {
        this.pullbackLimit = pullbackLimit;
    }
}
