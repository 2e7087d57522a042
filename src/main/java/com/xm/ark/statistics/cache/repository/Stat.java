/*
 * Plain record of one cached statistics entry; all fields are public and start at Java defaults
 * (null, 0, false) until set.
 */
package com.xm.ark.statistics.cache.repository;

/**
 * 缓存的一条统计：事件名、会话、内容（JSON 文本）、缓存时刻与上报状态
 */
public class Stat {
    public String sessionId;
    public String eventName;
    public String content;
    public long statCacheTime;
    public boolean uploadEnable;
    public boolean uploadSuccess;
}
