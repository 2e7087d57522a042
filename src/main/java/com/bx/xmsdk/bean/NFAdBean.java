/*
 * Three public fields and no behaviour; the report JSON is kept as a raw string, not parsed.
 */
package com.bx.xmsdk.bean;

/**
 * 活动平台下发的广告：hasAdvert 为 1 时有广告
 */
public class NFAdBean {
    public int hasAdvert;
    public String callBack;
    public String eventReportJson;
}
