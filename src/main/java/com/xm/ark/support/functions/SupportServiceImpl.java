package com.xm.ark.support.functions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xm.ark.R;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.support.functions.idiom_answer.IdiomAnswerActivity;
import com.xm.ark.support.functions.sign_fuli.SceneSdkSignFuliActivity;

import unnamed.ActivityTracker;

/**
 * The support module's service: opens its pages for the launch protocol.
 */
@Route(path = "/support/provider/SupportService")
public class SupportServiceImpl implements ISupportService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void launchIdiomAnswer(Context context, Intent intent) {
        start(context, intent, IdiomAnswerActivity.class);
    }

    @Override
    public void openSignFuliActivity(Context context, Intent intent) {
        start(context, intent, SceneSdkSignFuliActivity.class);
    }

    @Override
    public void openWheel(Context context, Intent intent) {
        FunctionEntrance.launchWheelActivity(context);
    }

    @Override
    public void launchWithdrawActivity(Context context) {
        FunctionEntrance.launchWithDrawActivity(context);
    }

    /** The sign-in dialog is not in the tree. */
    @Override
    public void showSignInDialog(String data, SceneAdPath adPath) {
    }

    /** The general scene dialog is not in the tree. */
    @Override
    public void LaunchGeneralDialog(Context context, int adSourceType, String title, SceneAdPath adPath) {
    }

    /** Tells the user of a scene's award, over the activity in front. */
    @Override
    public void openJddDialog(Context context, int awardCoin, long awardTime, SceneAdPath adPath) {
        Activity activity = context instanceof Activity ? (Activity) context : ActivityTracker.getCurrentActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(R.string.scene_award_title)
                .setMessage(activity.getString(R.string.scene_award_message, awardCoin, awardTime))
                .setPositiveButton(R.string.scene_award_close, null)
                .show());
    }

    private static void start(Context context, Intent intent, Class<? extends Activity> page) {
        intent.setClass(context, page);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
