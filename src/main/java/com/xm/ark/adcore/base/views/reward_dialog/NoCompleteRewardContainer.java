package com.xm.ark.adcore.base.views.reward_dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.base.views.DayRewardProgressBar;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import unnamed.AdStatsManager;
import unnamed.BaseRewardContainer;
import unnamed.RewardContainerListener;
import unnamed.RewardTextReplacer;
import unnamed.StringDecryptor;

public class NoCompleteRewardContainer extends BaseRewardContainer implements View.OnClickListener {

    public TextView playTimeText;
    public DayRewardProgressBar progressBar;
    public final TextView remainingTimeText;
    public final TextView totalCoinText;
    public final TextView titleText;
    public AdModuleExcitationBean rewardBean;

    public NoCompleteRewardContainer(Context context, ViewGroup parent, RewardContainerListener listener) {
        super(context, parent, listener);
        playTimeText = (TextView) findView(R.id.play_time_tv);
        progressBar = (DayRewardProgressBar) findView(R.id.reward_progress);
        remainingTimeText = (TextView) findView(R.id.remaing_time_tv);
        totalCoinText = (TextView) findView(R.id.total_coin_tv);
        titleText = (TextView) findView(R.id.title);
        findView(R.id.continue_play_btn).setOnClickListener(this);
        findView(R.id.close_btn).setOnClickListener(this);
    }

    @Override
    public void bindData(AdModuleExcitationBean rewardBean) {
        this.rewardBean = rewardBean;
        if (rewardBean == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (playTimeText != null) {
            playTimeText.setText(Html.fromHtml(String.format(Locale.CHINESE,
                    StringDecryptor.decrypt(""), rewardBean.getModuleAction(), rewardBean.getTotalAwardCount(), rewardBean.getTotalAward(), RewardTextReplacer.getRewardUnitText())));
        }
        if (remainingTimeText != null) {
            remainingTimeText.setText(Html.fromHtml(String.format(Locale.CHINESE, StringDecryptor.decrypt(""), (rewardBean.getUsableAwardCount()))));
        }
        if (totalCoinText != null) {
            totalCoinText.setText(String.format(StringDecryptor.decrypt(""), RewardTextReplacer.getRewardUnitText(), rewardBean.getUserCoin()));
        }
        if (progressBar != null) {
            progressBar.setProgress(rewardBean.getTotalAward(), rewardBean.getTodayAward());
        }
        titleText.setText(String.format(StringDecryptor.decrypt(""), rewardBean == null ? "" : rewardBean.getModuleName()));
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.continue_play_btn) {
            if (listener != null) {
                listener.dismiss();
            }
            if (rewardBean != null) {
                Map<String, Object> map = new HashMap<>();
                map.put(StringDecryptor.decrypt(""), rewardBean.getModuleName());
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                map.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                AdStatsManager.getInstance(v.getContext()).reportMap(StringDecryptor.decrypt(""), map);
            }
        } else if (v.getId() == R.id.close_btn) {
            if (listener != null) {
                listener.dismiss();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int getLayoutId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return R.layout.scenesdk_day_reward_no_complete_layout;
    }
}
