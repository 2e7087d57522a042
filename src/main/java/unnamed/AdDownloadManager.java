/*
 * Tracks ad app downloads keyed by download URL: it starts or resumes them through DownloadHelper,
 * launches apps that are already installed, and hands finished files to the installer. It also
 * shows a per-download progress notification with a pause/resume button. A process-wide singleton
 * holds a map of download beans and a set of URLs that want a notification; the record and notify
 * paths guard both under the map's monitor. launchOrDownload records the download, then attaches
 * the download listener and a broadcast receiver once. Listener callbacks refresh or cancel the
 * notification and report statistics. The notification button's broadcast returns to the receiver,
 * which pauses or resumes based on the current download status.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xm.ark.R;
import com.xm.ark.adcore.ad.adsources.mustang.MustangDownloadBean;
import com.xm.ark.adcore.ad.adsources.zhike_ad.data.AdPlanDto;
import com.xm.ark.adcore.core.launch.strategy.data.CommonAdDownloadInfo;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mustang广告下载管理器，用于处理广告应用的下载、安装及通知栏进度展示
 */
public class AdDownloadManager {
    /**
     * 点击通知栏按钮时发送的广播 Action
     */
    public static final String DOWNLOAD_ACTION = StringDecryptor.decrypt("");
    /**
     * 广播中携带的下载链接 Extra
     */
    public static final String EXTRA_DOWNLOAD_URL = StringDecryptor.decrypt("");
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile AdDownloadManager instance;
    /**
     * Application context, so the long-lived singleton never holds on to an Activity passed in by
     * a caller.
     */
    public final Context appContext;
    /**
     * 是否已经注册了广播和监听
     */
    public volatile boolean isReceiverRegistered;
    /**
     * 需要在通知栏展示进度的下载链接集合
     */
    public Set<String> notifyUrls = new HashSet<>();
    /**
     * One entry per URL, because recordDownload ignores a URL it already holds; within this class,
     * entries are removed only by removeByPackage.
     */
    public final Map<String, MustangDownloadBean> downloadBeans = new ConcurrentHashMap<>();
    /**
     * Attached to DownloadHelper in registerReceiver; each callback gets the download URL, which
     * is the key into downloadBeans and notifyUrls.
     */
    public DownloadCallback downloadListener = new DownloadCallback() {
        @Override
        public void onProgress(String downloadUrl, int progress, long downloadedBytes) {
            // Locks the same monitor as recordDownload and showProgressNotification; the nested
            // lock taken in showProgressNotification is reentrant on this thread.
            synchronized (downloadBeans){
                MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
                if (downloadBean != null) {
                    // Throttles redraws to at most one per second per URL: with lastUpdateTime
                    // 10000, a tick at 10800 is skipped and one at 11001 redraws and stores 11001,
                    // even when the URL has no notification.
                    if (System.currentTimeMillis() - downloadBean.getLastUpdateTime() > 1000) {
                        showProgressNotification(downloadUrl);
                        downloadBean.setLastUpdateTime(System.currentTimeMillis());
                    }
                }
            }
        }

        @Override
        public void onComplete(String downloadUrl) {
            // The notification is removed before the bean lookup, so this happens even for URLs
            // that were never recorded.
            cancelNotification(downloadUrl);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
            if (downloadBean != null) {
                String packageName = downloadBean.getPackageName();
                reportInstallEvent(StringDecryptor.decrypt(""), packageName);
                // Statistics are sent only when a regular file exists at DownloadHelper's path for
                // this bean's URL.
                File appFile = new File(DownloadHelper.getFilePath(downloadBean.getDownloadUrl()));
                if (appContext != null && appFile.exists() && appFile.isFile()) {
                    reportDownloadEvent(StringDecryptor.decrypt(""), packageName);
                    AdPlanDto adPlanDto = downloadBean.getAdPlanDto();
                    if (adPlanDto != null) {
                        StatisticsReporter.report(adPlanDto.getStatisticsAdBean());
                    }
                }
            }
        }

        @Override
        public void onPause(String downloadUrl) {
            // Pause and failure redraw the notification instead of removing it, so the button
            // stays; this redraw bypasses the one-second throttle.
            showProgressNotification(downloadUrl);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
            if (downloadBean != null) {
                String packageName = downloadBean.getPackageName();
                reportInstallEvent(StringDecryptor.decrypt(""), packageName);
            }
        }

        @Override
        public void onCancel(String downloadUrl) {
            // A cancelled download loses its notification, unlike a paused one.
            cancelNotification(downloadUrl);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
            if (downloadBean != null) {
                String packageName = downloadBean.getPackageName();
                reportInstallEvent(StringDecryptor.decrypt(""), packageName);
            }
        }

        @Override
        public void onFailed(String downloadUrl) {
            showProgressNotification(downloadUrl);
            MustangDownloadBean downloadBean = downloadBeans.get(downloadUrl);
            if (downloadBean != null) {
                String packageName = downloadBean.getPackageName();
                reportInstallEvent(StringDecryptor.decrypt(""), packageName);
                AdPlanDto adPlanDto = downloadBean.getAdPlanDto();
                if (adPlanDto != null) {
                    StatisticsReporter.report(adPlanDto.getStatisticsAdBean());
                }
            }
        }
    };
    /**
     * Fixed at construction and passed to setWhen for every notification, so each update keeps the
     * same timestamp.
     */
    public long createTime = System.currentTimeMillis();
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The auto-track hook is called before any filtering, so every delivered broadcast is
            // tracked.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            // 点击了通知栏按钮
            if (action.equals(StringDecryptor.decrypt(""))) {
                // The URL comes from the extra that createPendingIntent puts on the button intent;
                // a missing or empty value ends handling.
                String downloadUrl = intent.getStringExtra(StringDecryptor.decrypt(""));
                if (TextUtils.isEmpty(downloadUrl)) {
                    return;
                }
                // 状态 -2 为暂停态
                boolean pause = DownloadHelper.getStatus(downloadUrl) == -2;
                // Resuming goes through requestDownload with null name and package; for a URL
                // already recorded, recordDownload keeps the original bean and notify flag, and
                // for an unknown URL it records a bean with null name and package.
                if (pause) {
                    // 目前是暂停态，则继续下载
                    requestDownload(downloadUrl, null, null);
                } else {
                    // 暂停下载任务
                    DownloadHelper.getInstance(context).cancelDownload(downloadUrl);
                    // 通知栏显示暂停状态
                    showProgressNotification(downloadUrl);
                }
            }
        }
    };
    /**
     * Takes the application context so the singleton doesn't retain the caller's context.
     */
    public AdDownloadManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Only the context from the call that creates the instance is used; contexts passed on later
     * calls are ignored.
     */
    public static AdDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDownloadManager.class) {
                if (instance == null) {
                    instance = new AdDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 开始下载
     *
     * @param adPlanDto 广告信息
     */
    public void startDownload(AdPlanDto adPlanDto) {
        // Expects a non-null ad plan with download info; the notify flag comes from that info, so
        // only this entry point can turn notifications on.
        CommonAdDownloadInfo zhikeDownloadInfo = adPlanDto.getCommonAdDownloadInfo();
        launchOrDownload(zhikeDownloadInfo.getDownloadUrl(), zhikeDownloadInfo.getAppName(), zhikeDownloadInfo.getPackageName(),
                zhikeDownloadInfo.isNeedNotify(), adPlanDto);
    }

    /**
     * 重新发起下载，不带广告信息
     *
     * @param downloadUrl 下载链接
     * @param packageName 包名
     * @param appName     应用名
     */
    public void requestDownload(String downloadUrl, String packageName, String appName) {
        // The false notify flag only matters when the URL is new, since recordDownload ignores
        // repeat URLs.
        launchOrDownload(downloadUrl, appName, packageName, false, null);
    }

    /**
     * Runs its body once per instance; after the flag is set, later calls do nothing.
     */
    public final void registerReceiver() {
        if (!isReceiverRegistered) {
            AdConfigManager.registerInstallReceiver();
            // 添加监听
            DownloadHelper.getInstance(appContext).addListener(downloadListener);
            // 注册广播
            IntentFilter downloadFilter = new IntentFilter();
            downloadFilter.addAction(DOWNLOAD_ACTION);
            // The category must match the one createPendingIntent adds, or the button's broadcast
            // won't reach actionReceiver.
            downloadFilter.addCategory(appContext.getPackageName());
            appContext.registerReceiver(actionReceiver, downloadFilter);
            isReceiverRegistered = true;
        }
    }

    /**
     * The first record for a URL wins; a repeat returns early, so the scheduler is told about the
     * package only once per URL.
     */
    public final void recordDownload(String downloadUrl, String appName, String packageName, boolean needNotify, AdPlanDto adPlanDto) {
        // 将下载信息记录下来
        synchronized (downloadBeans){
            if (!downloadBeans.containsKey(downloadUrl)) {
                downloadBeans.put(downloadUrl, new MustangDownloadBean(downloadUrl, appName, packageName, adPlanDto));
                // 如果需要在通知栏展示，则记录该url到集合中
                if (needNotify) {
                    notifyUrls.add(downloadUrl);
                }
            } else {
                return;
            }
        }
        // Called outside the lock, and only after a new bean has been recorded.
        DownloadScheduler.getInstance().add(packageName);
    }

    /**
     * Removes the first bean whose package matches, reports its ad statistics and returns true; if
     * none match, it reports a download event and returns false. The map's key set tolerates
     * removal during iteration, and packageName must not be null.
     */
    public boolean removeByPackage(String packageName) {
        Set<String> strings = downloadBeans.keySet();
        for (String str:strings){

            MustangDownloadBean tmp = downloadBeans.get(str);
            if (tmp!= null && packageName.equals(tmp.getPackageName())){
                AdPlanDto adPlanDto = tmp.getAdPlanDto();
                if (adPlanDto != null){
                    StatisticsReporter.report(adPlanDto.getStatisticsAdBean());
                }
                downloadBeans.remove(str);
                return true;
            }
        }
        reportDownloadEvent(StringDecryptor.decrypt(""),packageName);
        return false;
    }

    /**
     * Records first so the bean exists before the listener is attached and before any download
     * callback can look it up.
     */
    public final void launchOrDownload(String downloadUrl, String appName, String packageName, boolean needNotify,
                                  AdPlanDto adPlanDto) {
        String info = StringDecryptor.decrypt("") + packageName + StringDecryptor.decrypt("") + downloadUrl;
        // 记录下载信息
        recordDownload(downloadUrl, appName, packageName, needNotify, adPlanDto);
        // 注册广播和监听
        registerReceiver();
        // 判断是否已经安装
        if (AppUtils.isAppInstall(appContext, packageName)) {
            // 如果已安装，直接启动
            AppUtils.launchApp(appContext, packageName);
            // An installed app is launched directly; nothing is downloaded or installed, even if a
            // file is already present.
            reportInstallEvent(StringDecryptor.decrypt(""), packageName);
        } else {
            // 检查是否已下载
            if (!DownloadHelper.isDownloaded(downloadUrl)) {
                // 没有下载好，继续下载
                DownloadHelper.getInstance(appContext).startDownload(downloadUrl, appName, false);
                // The toast is shown only when a new download is started, not when the file is
                // already there.
                ToastUtils.makeText(appContext, StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
            } else {
                // 下载好了，发起安装
                File appFile = new File(DownloadHelper.getFilePath(downloadUrl));
                // An already downloaded file goes straight to the installer, and statistics are
                // reported here, as in onComplete.
                AppUtils.gotoInstall(appContext, appFile);
                reportDownloadEvent(StringDecryptor.decrypt(""), packageName);
                if (adPlanDto != null) {
                    StatisticsReporter.report(adPlanDto.getStatisticsAdBean());
                }
            }
        }
    }

    /**
     * 空实现
     *
     * @param eventName   事件
     * @param packageName 包名
     */
    public void reportInstallEvent(String eventName, String packageName) {

    }

    /**
     * 空实现
     *
     * @param eventName   事件
     * @param packageName 包名
     */
    public void reportDownloadEvent(String eventName, String packageName) {

    }

    /**
     * Builds the broadcast fired by the notification's pause/resume button, which carries the URL
     * back to actionReceiver.
     */
    public final PendingIntent createPendingIntent(String downloadUrl) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DOWNLOAD_URL, downloadUrl);
        intent.setAction(DOWNLOAD_ACTION);
        intent.addCategory(appContext.getPackageName());
        // The request code is the download id shifted right by two; for example, id 41 gives 10.
        int taskId = DownloadHelper.getDownloadId(downloadUrl) >> 2;
        // Auto-track hooks are called before and after getBroadcast with the same arguments.
        PushAutoTrackHelper.hookIntentGetBroadcast(appContext, taskId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, taskId, intent
                , PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, appContext, taskId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    /**
     * Builds and posts the whole notification under the map lock; it returns silently unless the
     * URL was recorded with notifications on.
     */
    public final void showProgressNotification(String downloadUrl) {
        synchronized (downloadBeans){
            if (!notifyUrls.contains(downloadUrl)) {
                return;
            }
            MustangDownloadBean adDownloadBean = downloadBeans.get(downloadUrl);
            if (null == adDownloadBean) {
                return;
            }
            try {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, StringDecryptor.decrypt(""));
                RemoteViews smallRemoteView = new RemoteViews(appContext.getPackageName(), R.layout.sceneadsdk_zhike_download_notification_layout);
                // Auto-cancel is set twice; the later true on the next line is the value that
                // takes effect, and ongoing is false, so the notification can be swiped away.
                builder.setAutoCancel(false).setCustomContentView(smallRemoteView).setWhen(createTime);
                builder.setOngoing(false).setAutoCancel(true).setChannelId(StringDecryptor.decrypt(""));
                builder.setSmallIcon(android.R.drawable.stat_sys_download);
                smallRemoteView.setTextViewText(R.id.download_name, adDownloadBean.getAppName());
                // Current and total byte counts are formatted and filled into the size template.
                long total = DownloadHelper.getTotalBytes(downloadUrl);
                long current = DownloadHelper.getDownloadedBytes(downloadUrl);
                String sizeInfo = String.format(StringDecryptor.decrypt(""), FileSizeFormatter.formatSize(current, 1), FileSizeFormatter.formatSize(total, 1));
                smallRemoteView.setTextViewText(R.id.download_size_info, sizeInfo);
                int progress = DownloadHelper.getProgress(downloadUrl);
                // The bar's maximum is 100, so the progress value is treated as a percentage.
                smallRemoteView.setProgressBar(R.id.download_notification_progressbar, 100,
                        progress, false);
                String stateText = StringDecryptor.decrypt("");
                String btnText = StringDecryptor.decrypt("");
                // Status -2 switches the state and button labels to their paused texts; any other
                // status keeps the defaults set above.
                if (DownloadHelper.getStatus(downloadUrl) == -2) {
                    // 是暂停态
                    stateText = StringDecryptor.decrypt("");
                    btnText = StringDecryptor.decrypt("");
                }
                // 状态
                smallRemoteView.setTextViewText(R.id.download_state, stateText);
                //按钮
                smallRemoteView.setTextViewText(R.id.pause_btn, btnText);
                // Wires the button to the broadcast that actionReceiver handles.
                smallRemoteView.setOnClickPendingIntent(R.id.pause_btn, createPendingIntent(downloadUrl));
                Notification notification = builder.build();
                NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(StringDecryptor.decrypt(""));
                // From API 26 a channel must exist before notifying; it is created with low
                // importance and no vibration, and creating an existing channel again doesn't
                // duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), NotificationManager.IMPORTANCE_LOW);
                    channel.enableVibration(false);
                    notificationManager.createNotificationChannel(channel);
                }
                // The full download id is used as the notification id, so each URL's notification
                // is replaced in place and cancelNotification removes it with the same id.
                int id = DownloadHelper.getDownloadId(downloadUrl);
                notificationManager.notify(id, notification);
                PushAutoTrackHelper.onNotify(notificationManager, id, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs without the map lock and uses the same id as showProgressNotification; errors are
     * logged and ignored.
     */
    public final void cancelNotification(String downloadUrl) {
        try {
            NotificationManager notificationManager = (NotificationManager) appContext.getSystemService(StringDecryptor.decrypt(""));
            int id = DownloadHelper.getDownloadId(downloadUrl);
            notificationManager.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
