/*
 * Enumerates ad styles, with ERROR first so its ordinal is zero.
 */
package com.xm.ark.adcore.global;

/**
 * 广告样式类型
 */
public enum AdSourceType {
    ERROR, FEED, BANNER, SPLASH, REWARD_VIDEO
}
