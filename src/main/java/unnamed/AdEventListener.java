package unnamed;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;

/**
 * @desc : 广告事件回调
 */
public interface AdEventListener {

    void onAdLoaded(HdAdData hdAdData);

    /**
     * 广告点击
     */
    void onAdClick();

    void onFail(String resonCode);

    /**
     * 关闭
     */
    void onClose();
}
