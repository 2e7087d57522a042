package com.xm.ark.adcore.ad.reward_download.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.xm.ark.R;

import unnamed.AppInstallInfo;
import unnamed.RewardTaskManager;

/** Asks before a reward-download task is given up; giving it up takes it off the task list. */
public class GiveUpTaskDialog {
    private final Activity activity;

    public GiveUpTaskDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(AppInstallInfo info) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.scenesdk_reward_download_give_up_tip)
                .setPositiveButton(R.string.scenesdk_reward_download_give_up,
                        (dialog, which) -> RewardTaskManager.getInstance().removeTask(info))
                .setNegativeButton(R.string.scenesdk_reward_download_continue, null)
                .show();
    }
}
