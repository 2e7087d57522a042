/*
 * Three public strings and no behaviour, one entry per exposure.
 */
package com.bx.xmsdk.bean;

/**
 * 批量曝光中的一条
 */
public class BatchBean {
    public String seat;
    public String oid;
    public String reportLink;
}
