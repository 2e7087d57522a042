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

public class CompleteRewardContainer2 extends BaseRewardContainer implements View.OnClickListener {

    public AdModuleExcitationBean rewardBean;
    public final TextView titleText;
    public final TextView myCoinText;
    public final TextView todayRewardText;
    public final ImageView recImage;

    public CompleteRewardContainer2(Context context, ViewGroup parent, RewardContainerListener listener) {
        super(context, parent, listener);
        titleText = (TextView) findView(R.id.title);
        myCoinText = (TextView) findView(R.id.my_coin);
        todayRewardText = (TextView) findView(R.id.today_reward);
        findView(R.id.close_btn).setOnClickListener(this);
        recImage = (ImageView) findView(R.id.rec_img);
        recImage.setOnClickListener(this);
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
        titleText.setText(String.format(StringDecryptor.decrypt(""), rewardBean.getModuleName()));
        if (TextUtils.isEmpty(this.rewardBean.getTextLine1())) {
            myCoinText.setText(String.format(StringDecryptor.decrypt(""), RewardTextReplacer.getRewardUnitText(), rewardBean.getUserCoin()));
            todayRewardText.setText(String.format(StringDecryptor.decrypt(""), rewardBean.getTotalAward(), RewardTextReplacer.getRewardUnitText()));
        } else {
            myCoinText.setText(this.rewardBean.getTextLine1());
            myCoinText.setTextColor(0xffffffff);
            if (!TextUtils.isEmpty(this.rewardBean.getTextLine2())) {
                todayRewardText.setText(this.rewardBean.getTextLine2());
            }
            this.rewardBean.setTextLine1("");
            this.rewardBean.setTextLine2("");
        }
        if (!TextUtils.isEmpty(rewardBean.getQuitBannerImgUrl())) {
            ImageLoader.getInstance().displayImage(rewardBean.getQuitBannerImgUrl(), recImage, ImageOptionUtils.getDefaultOption());
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void handleRecommendClick(Context context, String click_btn_name) {
        if (listener != null) {
            if (rewardBean != null && !TextUtils.isEmpty(rewardBean.getRecommendProtocol())) {
                listener.openProtocol(rewardBean.getRecommendProtocol());
            }
            listener.dismiss();
            if (rewardBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(StringDecryptor.decrypt(""), rewardBean.getModuleName());
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), listener.isSupported() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), click_btn_name);
                map.put(StringDecryptor.decrypt(""), rewardBean.getRecommendModuleName());
                map.put(StringDecryptor.decrypt(""), rewardBean.getQuitBannerImgName());
                AdStatsManager.getInstance(context).reportMap(StringDecryptor.decrypt(""), map);
            }
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            if (listener != null) {
                listener.dismiss();
            }
        } else if (v.getId() == R.id.rec_img) {
            handleRecommendClick(v.getContext(), StringDecryptor.decrypt(""));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getLayoutId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return R.layout.scenesdk_day_reward_complete_layout_2;
    }
}
