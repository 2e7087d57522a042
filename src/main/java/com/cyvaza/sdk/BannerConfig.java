/*
 * Two string coordinates with getters; the values stay text and are not parsed here.
 */
package com.cyvaza.sdk;

/**
 * 游戏给出的 banner 位置：x、y 取 "0"、"0.5"、"1"
 */
public class BannerConfig {
    public String x;
    public String y;

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }
}
