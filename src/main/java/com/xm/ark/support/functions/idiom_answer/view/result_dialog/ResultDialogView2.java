package com.xm.ark.support.functions.idiom_answer.view.result_dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.services.IUserService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.R;

import java.util.Locale;

import unnamed.RewardTextReplacer;
import unnamed.StringDecryptor;

public class ResultDialogView2 extends BaseResultDialogView {

    public TextView titleView;
    public TextView continueBtn;
    public ViewGroup bottomAdContainer;
    public View closeBtn;
    public TextView userCoinView;
    public TextView rewardDetailView;
    public View doubleRewardBtn;
    public TextView doubleNumView;

    public ResultDialogView2(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        rewardDetailView = this.findViewById(R.id.reward_detail);
        doubleRewardBtn = this.findViewById(R.id.sceneAdSd_double_btn);
        doubleNumView = this.findViewById(R.id.sceneAdSd_num_anim);
        continueBtn = this.findViewById(R.id.sceneAdSd_more_btn);
        bottomAdContainer = this.findViewById(R.id.xmSceneAdContainer);
        closeBtn = this.findViewById(R.id.close_btn);
        titleView = this.findViewById(R.id.title);
        final TextView unitView = this.findViewById(R.id.uset_coin_info_unit);
        userCoinView = this.findViewById(R.id.user_coin_coin_info_num);
        unitView.setText(String.format(StringDecryptor.decrypt(""), RewardTextReplacer.getRewardUnitText()));

    }


    @Override
    public int getLayRes() {
        return R.layout.scenesdk_idiom_result_dialog_container_2;
    }

    @Override
    public ViewGroup getBottomAdContainer() {

        return bottomAdContainer;
    }

    @Override
    public View getContinuePlayBtn() {

        return closeBtn;
    }

    @Override
    public View getDoubleRewardBtn() {
        return doubleRewardBtn;
    }

    @Override
    public void showRewardLayout() {

        ViewUtils.show(rewardDetailView);
    }

    @Override
    public void hideRewardLayout() {
        ViewUtils.hide(rewardDetailView);
    }

    @Override
    public void showDoubleRewardBtnTag() {

        ViewUtils.show(doubleNumView);
        if (doubleNumView != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.sceneadsdk_double_btn_tag_anim);
            doubleNumView.startAnimation(animation);
        }
    }

    @Override
    public void hideDoubleRewardBtnTag() {
        ViewUtils.hide(doubleNumView);
    }

    @Override
    public void showDoubleRewardBtn() {
        ViewUtils.show(doubleRewardBtn);
    }

    @Override
    public void hideDoubleRewardBtn() {
        ViewUtils.hide(doubleRewardBtn);
    }

    @Override
    public void onAnswerFinish(boolean isCorrect2X) {
        if (isCorrect2X) {
            showRewardLayout();
            ViewUtils.hide(titleView);
        } else {
            hideRewardLayout();
            ViewUtils.show(titleView);
        }
    }

    @Override
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void onShow() {

        ModuleService.getService(IUserService.class).getUserInfoFromNet(new ICommonRequestListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (data != null && data.getUserCoin() != null && userCoinView != null) {
                    Spanned tip = Html.fromHtml(String.format(StringDecryptor.decrypt(""),
                            data.getUserCoin().getCoin(), data.getBalance()));

                    userCoinView.setText(tip);
                }
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });

    }


    @Override
    public void renderContinueBtn(boolean isOpenNext) {
        if (continueBtn != null) {

            continueBtn.setText(StringDecryptor.decrypt(""));
        }

    }

    @Override
    public void setContinueBtnText(String text) {
        if (continueBtn != null) {
            continueBtn.setText(text);
        }


    }

    @Override
    public void showRewardDisplay(int reward) {
        if (rewardDetailView != null) {
            Spanned tip = Html.fromHtml(String.format(Locale.CHINESE, StringDecryptor.decrypt(""),
                    reward, RewardTextReplacer.getRewardUnitText()));
            rewardDetailView.setText(tip);
        }
    }

    @Override
    public void showClickAdTagView() {
        //没有标签显示
    }

    @Override
    public void hideClickAdTagView() {
        //没有标签显示
    }

    @Override
    public void setDoubleNum(int num) {
        if (doubleNumView != null) {
            doubleNumView.setText(String.format(StringDecryptor.decrypt(""), num));
        }
    }

    @Override
    public void handleBottomAdShow(AdWorker adWorker) {
        if (adWorker != null) {
            bottomAdContainer.removeAllViews();
            adWorker.showActivity((Activity) getContext(), 14);
        }
    }


}
