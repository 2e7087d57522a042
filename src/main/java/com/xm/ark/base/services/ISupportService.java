/*
 * An ARouter provider interface whose implementations open pages and dialogs. Some methods take an
 * Intent to forward, while others take explicit values plus a SceneAdPath telling where the
 * request came from.
 */
package com.xm.ark.base.services;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * The support module's pages and dialogs, opened by the launch protocol's handlers.
 */
public interface ISupportService extends IProvider {
    void launchIdiomAnswer(Context context, Intent intent);

    void openSignFuliActivity(Context context, Intent intent);

    void openWheel(Context context, Intent intent);

    void launchWithdrawActivity(Context context);

    void showSignInDialog(String data, SceneAdPath adPath);

    void LaunchGeneralDialog(Context context, int adSourceType, String title, SceneAdPath adPath);

    void openJddDialog(Context context, int awardCoin, long awardTime, SceneAdPath adPath);
}
