/*
 * Wraps one platform's native ad object of type T. Subclasses supply the creative fields and the
 * view registration. notifyAdShow and notifyAdClick pass show and click events to a listener,
 * which can be swapped after construction.
 */
package com.xm.ark.adcore.ad.data.result;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xm.ark.adcore.core.IAdListener;

import java.util.List;

/**
 * 信息流广告的素材：标题、图片、按钮文字，和平台的曝光、点击回调
 */
public abstract class NativeAd<T> {

    /**
     * Final, so the platform object stays the one given at construction; the listener, by
     * contrast, can be replaced.
     */
    public final T mNativeAdObj;

    public IAdListener mAdListener;

    public List<String> mImageUrlList;

    public NativeAd(T nativeAdObj, IAdListener listener) {
        this.mNativeAdObj = nativeAdObj;
        this.mAdListener = listener;
    }

    public abstract String getSourceType();

    public abstract String getSource();

    public abstract String getIconUrl();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getBtnText();

    public abstract int getAdTag();

    public abstract String getAdTagUrl();

    public abstract View getAdvancedView();

    public abstract void unRegisterView();

    public abstract void doRegister(@NonNull ViewGroup container, @NonNull View clickView);

    public abstract void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickViews);

    public abstract List<String> getImageUrlList();

    public abstract boolean isIsApp();

    /**
     * Returns null unless a subclass overrides it to give a package name.
     */
    public String getPackageName() {
        return null;
    }

    public void setAdListener(IAdListener listener) {
        this.mAdListener = listener;
    }

    /** 平台报告曝光 */
    public void notifyAdShow() {
        // A null listener is allowed, so an event that arrives before a listener is set is
        // dropped.
        if (mAdListener != null) {
            mAdListener.onAdShowed();
        }
    }

    /** 平台报告点击 */
    public void notifyAdClick() {
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }
}
