package com.xm.ark.adcore.ad.loader.config;

/**
 * 产品广告位 id 到服务端广告位 id 的对应
 */
public class AdProdID2PosAdIDBean {

    public String productID;

    public String positionId;
}
