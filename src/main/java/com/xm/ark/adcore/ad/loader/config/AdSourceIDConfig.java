/*
 * Plain fields only; bidType is a boxed Integer, so it stays null when unset.
 */
package com.xm.ark.adcore.ad.loader.config;

/**
 * 服务端下发的一个广告平台的 id 与 key
 */
public class AdSourceIDConfig {

    public String platform;

    public String appId;

    public String appKey;

    public String appSecret;

    public Integer bidType;
}
