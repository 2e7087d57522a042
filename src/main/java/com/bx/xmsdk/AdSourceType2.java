package com.bx.xmsdk;

/**
 * 活动页广告的来源
 */
public enum AdSourceType2 {
    /** 活动平台自有的广告 */
    SONGJIA
}
