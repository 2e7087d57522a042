package com.lorvaria.cleaner.module;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.EventTracker2;
import unnamed.AppPrefs;
import unnamed.LogWriter;
import unnamed.StringDecryptor;
import unnamed.TaskScheduler;
import unnamed.HomeKeyEvent;

/**
 * PushAutoTrackHelper：来自神策集成
 */
public class HomeWatcherManager {

    public static volatile HomeWatcherManager instance;
    public Context appContext;
    public IntentFilter filter;
    public HomeKeyReceiver receiver;
    public boolean watching = true;

    public HomeWatcherManager(Context context) {
        appContext = context.getApplicationContext();
        filter = new IntentFilter(StringDecryptor.decrypt(""));
        AppPrefs.getHomeAdShowTime(context);
    }

    /**
     * 获取HomeWatcherManager单例
     */
    public static HomeWatcherManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HomeWatcherManager.class) {
                if (instance == null) {
                    instance = new HomeWatcherManager(context);
                }
            }
        }
        return instance;
    }

    public void registerReceiver() {
        if (receiver == null) {
            receiver = new HomeKeyReceiver();
            appContext.registerReceiver(receiver, filter);
        }
        watching = false;
    }

    public void resumeWatching() {
        watching = true;
    }

    public final void logTopActivity() {
        if (watching){
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                EventTracker2.track(StringDecryptor.decrypt(""), activity.getLocalClassName());
            }
        }
    }

    public class HomeKeyReceiver extends BroadcastReceiver {
        public final String ignoredValue = StringDecryptor.decrypt("");
        public final String triggerValue = StringDecryptor.decrypt("");
        public final String extraKey = StringDecryptor.decrypt("");

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent.getAction().equals(StringDecryptor.decrypt(""))) {
                String data = intent.getStringExtra(extraKey);
                if (null != data) {
                    LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + data);
                    if (data.equals(triggerValue)) {
                        TaskScheduler.execute(homeRunnable);
                    } else if (data.equals(ignoredValue)) {
                        // no action for this value
                    }
                }
            }
        }
    }

    public Runnable homeRunnable = new Runnable() {
        @Override
        public void run() {
            if (null == appContext) {
                return;
            }
            // 打印最近启动的 activity
            logTopActivity();
            // 发送 home 按下通知
            EventBus.getDefault().post(new HomeKeyEvent());
        }
    };
}
