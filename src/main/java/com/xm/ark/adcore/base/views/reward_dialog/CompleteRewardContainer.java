package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.base.beans.AdModuleExcitationBean;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdStatsManager;
import unnamed.BaseRewardContainer;
import com.nostra13.universalimageloader.core.ImageLoader;
import unnamed.RewardContainerListener;
import unnamed.RewardTextReplacer;
import unnamed.StringDecryptor;

public class CompleteRewardContainer extends BaseRewardContainer implements View.OnClickListener {
    public final TextView totalAwardCoinText;
    public final TextView totalCoinText;
    public final ImageView bannerImage;
    public AdModuleExcitationBean rewardBean;
    public final TextView titleText;

    public CompleteRewardContainer(Context context, ViewGroup parent, RewardContainerListener listener) {
        super(context, parent, listener);
        totalAwardCoinText = (TextView) findView(R.id.total_award_coin_tv);
        totalCoinText = (TextView) findView(R.id.total_coin_tv);
        bannerImage = (ImageView) findView(R.id.banner);
        bannerImage.setOnClickListener(this);
        findView(R.id.continue_btn).setOnClickListener(this);
        findView(R.id.earn_more_btn).setOnClickListener(this);
        findView(R.id.close_btn).setOnClickListener(this);
        titleText = (TextView) findView(R.id.title);
    }

    @Override
    public void bindData(AdModuleExcitationBean rewardBean) {
        if (rewardBean == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        this.rewardBean = rewardBean;
        if (totalAwardCoinText != null) {
            totalAwardCoinText.setText(String.format(StringDecryptor.decrypt(""), rewardBean.getTotalAward(), RewardTextReplacer.getRewardUnitText()));
        }
        if (bannerImage != null) {
            ImageLoader.getInstance().displayImage(rewardBean.getRecommendModuleBanner(), bannerImage, ImageOptionUtils.getDefaultOption());
        }
        if (totalCoinText != null) {
            totalCoinText.setText(String.format(StringDecryptor.decrypt(""), RewardTextReplacer.getRewardUnitText(), rewardBean.getUserCoin()));
        }
        titleText.setText(String.format(StringDecryptor.decrypt(""), this.rewardBean == null ? "" : this.rewardBean.getModuleName()));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void handleRecommendClick(Context context, String click_btn_name) {
        if (listener != null) {
            if (rewardBean != null && !TextUtils.isEmpty(rewardBean.getRecommendProtocol())) {
                listener.openProtocol(rewardBean.getRecommendProtocol());
            }
            listener.dismiss();
            listener.finish();
            if (rewardBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(StringDecryptor.decrypt(""), rewardBean.getModuleName());
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), listener.isSupported() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), click_btn_name);
                map.put(StringDecryptor.decrypt(""), rewardBean.getRecommendModuleName());
                AdStatsManager.getInstance(context).reportMap(StringDecryptor.decrypt(""), map);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.continue_btn) {
            if (listener != null) {
                listener.dismiss();
                if (rewardBean != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put(StringDecryptor.decrypt(""), rewardBean.getModuleName());
                    map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    map.put(StringDecryptor.decrypt(""), listener.isSupported() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
                    map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    AdStatsManager.getInstance(v.getContext()).reportMap(StringDecryptor.decrypt(""), map);
                }
            }
        } else if (v.getId() == R.id.earn_more_btn) {
            handleRecommendClick(v.getContext(), StringDecryptor.decrypt(""));
        } else if (v.getId() == R.id.banner) {
            handleRecommendClick(v.getContext(), StringDecryptor.decrypt(""));
        } else if (v.getId() == R.id.close_btn) {
            if (listener != null) {
                listener.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public int getLayoutId() {
        for (int i = 0; i < 10; i++) {}
        return R.layout.scenesdk_day_reward_complete_layout;
    }
}
