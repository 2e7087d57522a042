/*
 * One process-wide static string, empty until other code assigns it.
 */
package com.bx.xmsdk.bean;

/**
 * 设备的 OAID（取得后写入）
 */
public class FlagBean {
    public static String oaId = "";
}
