/*
 * Read-only access to one placement material. Each getter returns its public field unchanged, and
 * nothing is derived or checked.
 */
package com.bx.xmsdk.bean;

/**
 * 放置位的一条素材
 */
public class MaterialBean {
    /**
     * There are no setters, so whoever fills the bean writes these public fields directly. A field
     * that is never assigned stays null and is returned as null.
     */
    public String buttonTitle;
    public String clickUrl;
    public String materialId;
    public String materialPath;
    public String placeId;
    public String placeMaterialId;
    public String showUrl;
    public String subTitle;
    public String title;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialPath() {
        return materialPath;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceMaterialId() {
        return placeMaterialId;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
