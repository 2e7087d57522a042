package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.xm.ark.adcore.ad.data.result.NativeAd;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd2 extends NativeAd<NativeResponse> {

    public XNativeView nativeView;
    public Context context;

    public BaiduNativeAd2(Context context, NativeResponse nativeAdObj, IAdListener listener) {
        super(nativeAdObj, listener);
        this.context = context;
    }

    @Override
    public String getSourceType() {
        String sourceType = StringDecryptor.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return sourceType;
    }

    @Override
    public String getSource() {
        String brandName = mNativeAdObj.getBrandName();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return brandName;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = mNativeAdObj.getIconUrl();
        for (int i = 0; i < 10; i++) {}
        return iconUrl;
    }

    @Override
    public String getTitle() {
        String title = mNativeAdObj.getTitle();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return title;
    }

    @Override
    public String getDescription() {
        String desc = mNativeAdObj.getDesc();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return desc;
    }

    @Override
    public String getBtnText() {
        String btnText = AppContextHolder.getApplication().getResources().getString(isIsApp() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        for (int i = 0; i < 10; i++) {}
        return btnText;
    }

    @Override
    public int getAdTag() {
        int adLogo = R.mipmap.sceneadsdk_module_baidu_ad_logo;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adLogo;
    }

    @Override
    public String getAdTagUrl() {
        String baiduLogoUrl = mNativeAdObj.getBaiduLogoUrl();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return baiduLogoUrl;
    }

    @Override
    public View getAdvancedView() {
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(mNativeAdObj);
            nativeView.render();
        }
        for (int i = 0; i < 10; i++) {}
        return nativeView;
    }

    @Override
    public void unRegisterView() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull View clickView) {
        // Looks the method up on the base class by reflection; without it, registers through the list variant
        boolean hasUnRegisterMethod = false;
        try {
            NativeAd.class.getDeclaredMethod(StringDecryptor.decrypt(""), ViewGroup.class, List.class);
            hasUnRegisterMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!hasUnRegisterMethod) {
            String code = StringDecryptor.decrypt("");
            List<View> list = new ArrayList<>();
            list.add(clickView);
            doRegister(container, list);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void doRegister(@NonNull ViewGroup container, @NonNull List<View> clickView) {

        container = mNativeAdObj != null && clickView != null && clickView.size() > 0 && container == null ? (clickView.get(0) instanceof ViewGroup ? (ViewGroup) clickView.get(0) : (clickView.get(0).getParent() != null ? (ViewGroup) clickView.get(0).getParent() : null)) : container;
        ViewGroup finalContainer = container;

        if (mNativeAdObj != null && clickView != null && clickView.size() > 0) {
            mNativeAdObj.registerViewForInteraction(finalContainer, clickView, clickView, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    String code = StringDecryptor.decrypt("");
                    mNativeAdObj.recordImpression(finalContainer);
                    notifyAdShow();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }

                @Override
                public void onAdClick() {
                    String code = StringDecryptor.decrypt("");
                    notifyAdClick();
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onAdUnionClick() {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }

                @Override
                public void onADStatusChanged() {
                    for (int i = 0; i < 10; i++) {}
                }
            });
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public List<String> getImageUrlList() {
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(mNativeAdObj.getImageUrl())) {
                mImageUrlList.add(mNativeAdObj.getImageUrl());
            } else {
                if (((NativeResponse) mNativeAdObj).getMultiPicUrls() != null && ((NativeResponse) mNativeAdObj).getMultiPicUrls().size() > 0) {
                    mImageUrlList.addAll(((NativeResponse) mNativeAdObj).getMultiPicUrls());
                }
            }
        }
        List<String> imageUrlList = mImageUrlList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return imageUrlList;
    }

    @Override
    public boolean isIsApp() {
        boolean isApp = mNativeAdObj.getAdActionType() == 2;
        for (int i = 0; i < 10; i++) {}
        return isApp;
    }
}
