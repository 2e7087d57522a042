package com.xm.ark.support.functions.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AdStatsManager;
import unnamed.StringDecryptor;

public class AppWidgetUpdateService extends Service {

    /**
     * 事件类型
     */
    public static final String EXTRA_TYPE = StringDecryptor.decrypt("");
    /**
     * 类名
     */
    public static final String EXTRA_TARGET_ACTIVITY_FULL_NAME = StringDecryptor.decrypt("");
    public static final String EXTRA_START_DEFAULT_LAUNCH_ACTIVITY = StringDecryptor.decrypt("");
    public static final String TYPE_3X1_CLICK = StringDecryptor.decrypt("");

    public static final String TYPE_1X1_CLICK = StringDecryptor.decrypt("");


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

                if (msg.what == 1) {
                    NewAppWidget.refreshWidgets(AppWidgetUpdateService.this);
                    sendEmptyMessageDelayed(1, 3000);
                }

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecryptor.decrypt("");
        handler.removeMessages(1);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        StringDecryptor.decrypt("");
        // A restarted sticky service may receive a null intent
        Bundle bundle = intent != null ? intent.getExtras() : null;
        if (bundle != null) {
            String type = bundle.getString(EXTRA_TYPE);
            String className = bundle.getString(EXTRA_TARGET_ACTIVITY_FULL_NAME);
            boolean startDefault = bundle.getBoolean(EXTRA_START_DEFAULT_LAUNCH_ACTIVITY, false);
            if (TYPE_1X1_CLICK.equals(type)) {
                handle1x1Click(className, startDefault);
            } else if (TYPE_3X1_CLICK.equals(type)) {
                handle3x1Click(className, startDefault);
            }
        }
        int startId1 = super.onStartCommand(intent, flags, startId);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return startId1;
    }

    public final void handle1x1Click(String className, boolean isDefault) {
        AdStatsManager.getInstance(AppWidgetUpdateService.this).reportStartup(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        Logger.log(NewAppWidget.TAG, StringDecryptor.decrypt(""));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }

    }
    public final void handle3x1Click(String className, boolean isDefault) {
        AdStatsManager.getInstance(AppWidgetUpdateService.this).reportStartup(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt("")
        );
        Logger.log(NewAppWidget.TAG, StringDecryptor.decrypt(""));

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

    }
}
