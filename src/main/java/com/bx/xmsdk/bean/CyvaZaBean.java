/*
 * Public fields only, with no behaviour; gameMode is the only numeric field.
 */
package com.bx.xmsdk.bean;

/**
 * 活动页启动 H5 游戏的参数
 */
public class CyvaZaBean {
    public String placeId;
    public String callBack;
    public String userId;
    public String nickName;
    public String headImgUrl;
    public int gameMode;
    public String gameId;
    public String gameUrl;
}
