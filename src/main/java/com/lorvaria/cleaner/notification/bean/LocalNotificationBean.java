package com.lorvaria.cleaner.notification.bean;

/** One local notification from the server's list: when and how often to show it, and where it leads. */
public class LocalNotificationBean {
    public int id;
    /** How many times it may be shown. */
    public int showTimes;
    /** "HH:mm" bounds of the daily window it may be shown in. */
    public String startTime;
    public String endTime;
    public String type;
    /** ARouter path opened by a tap. */
    public String jumpConfig;
    public String imageUrl;

    @Override
    public String toString() {
        return "LocalNotificationBean{id=" + id + ", showTimes=" + showTimes + ", startTime=" + startTime
                + ", endTime=" + endTime + ", type=" + type + ", jumpConfig=" + jumpConfig + '}';
    }
}
