/*
 * Holds one int for the requested position and has no behaviour.
 */
package com.bx.xmsdk.bean;

/**
 * 活动页请求广告的参数
 */
public class JsBridgeBean {
    public int positionValue;
}
