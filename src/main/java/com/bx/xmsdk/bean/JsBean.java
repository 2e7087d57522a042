/*
 * Public fields only; logType is the one numeric field.
 */
package com.bx.xmsdk.bean;

/**
 * 广告事件回传给活动页的内容
 */
public class JsBean {
    public String requestId;
    public String ua;
    public int logType;
    public String extInfo;
}
