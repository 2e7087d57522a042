package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.desultandroid.server.ctscongr.R;
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHelper {
    public static int NOTIFICATION_ID;

    static {
        StringDecryptor.decrypt("");
        NOTIFICATION_ID = 88100;
    }

    public static void showNotification(final Context context, final LocalNotificationBean notificationBean) {

        if (notificationBean == null) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        RemoteViews remoteViews = new RemoteViews(Utils.getApp().getPackageName(), R.layout.xd8z);
        try {
            // 适配小米
            if (RomUtils.isXiaomi()) {
                remoteViews.setInt(R.id.container, StringDecryptor.decrypt(""),
                        R.color.white);
            }
            Postcard build = TextUtils.isEmpty(notificationBean.jumpConfig) ? null : ARouter.getInstance().build(notificationBean.jumpConfig);
            if (TextUtils.isEmpty(notificationBean.jumpConfig)) {
                build = ARouter.getInstance().build(StringDecryptor.decrypt(""));
            }
            LogisticsCenter.completion(build);
            Class destination = build.getDestination();
            Intent intent = new Intent(context, destination);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            PendingIntent pendingIntent = null;
            try {
                Context hookContext1 = context;
                int hookRequestCode2 = 0;
                Intent hookIntent3 = intent;
                int hookFlags4 = PendingIntent.FLAG_UPDATE_CURRENT;
                PushAutoTrackHelper.hookIntentGetActivity(hookContext1, hookRequestCode2, hookIntent3, hookFlags4);
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, hookContext1, hookRequestCode2, hookIntent3, hookFlags4);
            } catch (Exception e) {
                e.printStackTrace();
                pendingIntent = null;
            }
            if (pendingIntent != null) {
                remoteViews.setOnClickPendingIntent(R.id.cl_root, pendingIntent);
            }

            NotificationCompat.Builder builder = createNotificationBuilder(context, String.valueOf(NOTIFICATION_ID));
            builder.setCustomContentView(remoteViews);
            Notification notify2 = builder.build();
            notify2.contentView = remoteViews;
            NotificationTarget target = new NotificationTarget(context, R.id.iv_bg, remoteViews, notify2, NOTIFICATION_ID);
            Glide.with(context.getApplicationContext()).asBitmap().load(notificationBean.imageUrl).into(target);
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notify2);
            if (NotificationUtils.areNotificationsEnabled()) {
                EventTracker3.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt(""));
            }

            int count = KeyValueStore2.getInt(unnamed.NotificationUtils.timesKeyPrefix() + notificationBean.id, 0);
            KeyValueStore2.putInt(unnamed.NotificationUtils.timesKeyPrefix() + notificationBean.id, ++count);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (NotificationManagerCompat.from(context).getNotificationChannel(String.valueOf(NOTIFICATION_ID)) != null) {
                    StringDecryptor.decrypt("");
                    String importance = StringDecryptor.decrypt("")
                            + NotificationManagerCompat.from(context).getNotificationChannel(String.valueOf(NOTIFICATION_ID)).getImportance();
                }
            }

        } catch (Exception e) {
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") + e;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context, String channelId) {
        //获取通知管理器对象
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(""));
        String groupId = StringDecryptor.decrypt("");
        String groupName = StringDecryptor.decrypt("");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(groupId, groupName);
            notificationManager.createNotificationChannelGroup(notificationChannelGroup);
            NotificationChannel channel = new NotificationChannel(channelId, StringDecryptor.decrypt("") + channelId,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            channel.setDescription("");
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.enableLights(false);
            channel.setShowBadge(false);
            channel.setBypassDnd(false);
            channel.setGroup(groupId);
            channel.setSound(null, null);
            //注册通道，重复创建无效
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(context, channelId)
                .setTicker("")
                .setContentTitle("")
                .setAutoCancel(true)
                .setVibrate(null)
                .setSound(null)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_icon);

        if (!RomUtils.isXiaomi()) {
            compatBuilder.setGroup(groupId).setGroupSummary(true);
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            compatBuilder.setPriority(Notification.PRIORITY_MAX);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compatBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return compatBuilder;
    }
}
