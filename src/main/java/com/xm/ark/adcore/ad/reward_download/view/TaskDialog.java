/*
 * Shows a dialog that cannot be cancelled and lists reward download tasks, kept in step with
 * RewardTaskManager. onCreate sizes the window, fills a RecyclerView through TaskAdapter with the
 * manager's current list, wires the task button and delete callbacks, and shows an animated tap
 * hand while the adapter reports a download task. onStart posts a DismissEvent so another open
 * TaskDialog closes, then subscribes this dialog to EventBus and registers list and item
 * listeners. onStop removes them. A list change replaces the adapter data, or dismisses the dialog
 * when the list is empty; an item change updates one entry; both refresh the hand.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.adcore.utils.common.ViewUtils;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.utils.PxUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppInstallInfo;
import unnamed.ConfigManager;
import unnamed.DownloadManager2;
import unnamed.RewardTaskManager;
import unnamed.StringDecryptor;
import unnamed.TaskItemListener;
import unnamed.TaskListListener;

public class TaskDialog extends CustomDialog implements View.OnClickListener{

    /**
     * Stays null until onCreate, so both listeners check it before touching the list.
     */
    public TaskAdapter adapter;
    /**
     * Created once by getTapAnimation and reused each time the hand is shown.
     */
    public TranslateAnimation tapAnimation;
    /**
     * Assigned in onCreate; updateTapHand and onTaskAction use it without a null check, so they
     * depend on onCreate having run.
     */
    public View tapHand;

    public TaskDialog(Context context) {
        super(context, R.layout.scenesdk_reward_download_task_dialog);
        // The back key and outside touches cannot close the dialog, so it closes only through the
        // close button, a DismissEvent or an empty task list.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void registerEventBus() {
        EventBus.getDefault().register(this);
        for (int i = 0; i < 10; i++) {}
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOtherDisplay(DismissEvent event) {
        dismiss();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 页面展现事件
     * 1. 发送消后，其他页面如果有展示，收到事件后自动关闭
     * 2. 页面退出时，取消事件订阅
     * 3. 页面展示在线程切换到主线程
     */
    @Override
    public void onStart() {
        super.onStart();
        // This is posted before this dialog registers, so it reaches only dialogs that are already
        // subscribed and not this one.
        EventBus.getDefault().post(new DismissEvent());

        ThreadUtils.runInUIThread(this::registerEventBus);
        RewardTaskManager.getInstance().addTaskListListener(listListener);
        RewardTaskManager.getInstance().addTaskItemListener(itemListener);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        RewardTaskManager.getInstance().removeTaskListListener(listListener);
        RewardTaskManager.getInstance().removeTaskItemListener(itemListener);
        // Pairs with the EventBus registration made in onStart.
        EventBus.getDefault().unregister(this);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public TaskListListener listListener = new TaskListListener() {
        @Override
        public void onTaskListChanged(List<AppInstallInfo> infos) {
            // A null or empty list means no tasks are left, so the dialog closes.
            if (infos == null || infos.isEmpty()) {
                dismiss();
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            } else {
                if (adapter != null) {
                    // The whole list is replaced, so download tasks may appear or vanish and the
                    // hand is recomputed.
                    adapter.setData(infos);
                    updateTapHand();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
    };

    public TaskItemListener itemListener = new TaskItemListener() {
        @Override
        public void onTaskItemChanged(AppInstallInfo appInstallInfo) {
            if (adapter != null) {
                // Only the matching entry changes, but its status can still decide whether the
                // hand is shown.
                adapter.update(appInstallInfo);
                updateTapHand();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    /**
     * Called by the adapter when a task's button is tapped. A null task is ignored.
     */
    private void onTaskAction(AppInstallInfo info) {
        if (info == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        int status = info.getStatus();
        // Status -2 hands the task to the install handler keyed by its extra data and hides the
        // hand. Status 1 opens the app and reports the launch. Status 0 and any other status do
        // nothing.
        if (status == -2) {
            DownloadManager2.create(info.getExtraData()).onResult(info);
            tapHand.clearAnimation();
            // The hand stays hidden only until the next list or item change calls updateTapHand.
            ViewUtils.hide(tapHand);
        } else if (status == 1){
            AppUtils.launchApp(getContext(), info.getPackageName());
            RewardTaskManager.getInstance().onTaskLaunched(info);
        }
        for (int i = 0; i < 10; i++) {}
    }

    private void showGiveUpDialog(AppInstallInfo info) {
        // The give-up dialog gets the task to show.
        GiveUpTaskDialog dialog = new GiveUpTaskDialog(activity);
        dialog.show(info);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static final class DismissEvent {
        // DO NOTHING
    }

    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A fixed width of 305dp is converted to pixels; the height is left as it is, and a dim of
        // 0.8 darkens what lies behind the dialog.
        int dialogWidth = PxUtils.dip2px(305.0f);
        params.width = dialogWidth;
        params.dimAmount = 0.8f;
        window.setAttributes(params);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only the close button is registered with this listener in onCreate.
        if (v.getId() == R.id.close_btn) {
            dismiss();
        }
        // Every click is reported to Sensors Analytics after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();

        View closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(this);

        RecyclerView list = findViewById(R.id.task_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        adapter = new TaskAdapter();
        list.setAdapter(adapter);

        tapHand = findViewById(R.id.tap_hand);

        // This first fill comes from the manager; later changes arrive through the listeners
        // registered in onStart.
        adapter.setData(RewardTaskManager.getInstance().getTaskList());
        adapter.setDelTasClickListener(TaskDialog.this::showGiveUpDialog);

        adapter.setBtnClickListener(this::onTaskAction);

        TextView countTp = findViewById(R.id.task_count_tip);
        ConfigBean config = ConfigManager.getInstance(getContext()).getConfig();
        if (config != null) {
            // The tip text is built from the decrypted template and the config's download rate
            // number. With no config, the layout's own text stays.
            String tpl = StringDecryptor.decrypt("SY4iN6PCjvLzKz6+DjZU0/6SFp9oB2xMWY0surYzVPTWAbdt8R+QCueC83/5RXG6");
            countTp.setText(String.format(tpl, config.getDownloadRateNumber()));
        }

        // Sets the hand's visibility for the initial data.
        updateTapHand();
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * 更新手指是否显示
     */
    public final void updateTapHand() {
        // The adapter decides whether any task still needs a download, and that alone controls the
        // hand.
        if (adapter.hadDownloadTask()) {
            TranslateAnimation animation = getTapAnimation();
            tapHand.setAnimation(animation);
            animation.start();
            tapHand.setVisibility(View.VISIBLE);
        } else {
            tapHand.setVisibility(View.GONE);
            tapHand.clearAnimation();
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final TranslateAnimation getTapAnimation() {
        if (tapAnimation == null) {
            // Only Y moves, from 2dp down to 18dp up, a 20dp trip that takes 500 ms and repeats
            // without end.
            tapAnimation = new TranslateAnimation(0, 0, PxUtils.dip2px(2.0f), -PxUtils.dip2px(18.0f));
            tapAnimation.setDuration(500);
            tapAnimation.setRepeatCount(TranslateAnimation.INFINITE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return tapAnimation;
    }
}
