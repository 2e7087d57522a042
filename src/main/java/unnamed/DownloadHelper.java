/*
 * Wraps the FileDownloader library so that app files can be downloaded by url, tracked, shown as
 * progress notifications and handed to the installer when done. Each url maps to one fixed file
 * path, and from it to one download id, so the static query methods and the instance methods
 * address the same task without keeping any map of their own. A single lazily created listener is
 * shared by every task; under lock it forwards each event to the registered callbacks on the UI
 * thread and updates or removes the notification for urls registered in urls. getInstance must be
 * used before startDownload so that the library is set up.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xm.ark.R;
import com.xm.ark.base.common.IConstants;
import com.xm.ark.base.utils.FileUtil;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.encode.EncodeUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadHelper {

    /**
     * Holds the application context, so the singleton does not keep an Activity alive.
     */
    public Context context;
    /**
     * Created lazily by addListener; stays null until the first callback is registered, which is
     * why every event checks it for null.
     */
    public List<DownloadCallback> listeners;
    /**
     * Taken once at construction and used as the "when" time of every download notification.
     */
    public final long startTime;
    public Bitmap appIcon;
    /**
     * Guards listeners and urls, which are touched both by callers and by download events.
     */
    public final byte[] lock = new byte[0];
    // urls whose download progress is shown as a notification
    public ArrayList<String> urls = new ArrayList<>();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile DownloadHelper instance;
    public FileDownloadListener downloadListener;

    public static boolean isDownloaded(String url) {
        // True once a file exists at the url's fixed path, whether or not that download has
        // finished.
        return new File(DownloadHelper.getFilePath(url)).exists();
    }

    public static long getDownloadedBytes(String url) {
        // Looks the task up by the id derived from the url and its path, so no task object is
        // needed.
        return FileDownloader.getImpl().getSoFar(DownloadHelper.getDownloadId(url));
    }

    public static long getTotalBytes(String url) {
        return FileDownloader.getImpl().getTotal(DownloadHelper.getDownloadId(url));
    }

    public static boolean isInProgress(String url) {
        // Returns true for four of the library's status codes; any other code, including an
        // unknown url, counts as not in progress.
        int status = DownloadHelper.getStatus(url);
        return status == 1
                || status == 6
                || status == 2
                || status == 3;
    }


    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static DownloadHelper getInstance(Context context){
        if(instance == null){
            synchronized (DownloadHelper.class){
                if(instance == null){
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
        // Sets up the library and its callback batching before any task is created.
        FileDownloader.setup(this.context);
        FileDownloader.setGlobalPost2UIInterval(100);
        FileDownloader.setGlobalHandleSubPackageSize(100);
        if (!FileDownloader.getImpl().isServiceConnected()) {
            // The thread limit of 5 is applied only once the service connects; if it was already
            // connected, this constructor leaves the limit unchanged.
            FileDownloader.getImpl().bindService(new Runnable() {
                @Override
                public void run() {
                    FileDownloader.getImpl().setMaxNetworkThreadCount(5);
                }
            });
        }
        startTime = System.currentTimeMillis();
        AdConfigManager2.getInstance().init();
    }

    /**
     * Starts downloading the given url.
     * @param url  download url
     * @param appName  tag of the task, shown in the notification title
     * @param isShowNotification  whether the progress of this download is shown as a notification
     */
    public void startDownload(final String url, String appName, final boolean isShowNotification) {

        // Creates the shared listener on first use, so every task started here reports to the same
        // callbacks.
        initDownloadListener();

        FileDownloader.getImpl()
                .create(url)
                .setPath(getFilePath(url))
                .setTag(appName)
                .setForceReDownload(true)
                .setListener(downloadListener)
                .start();

        if (isShowNotification) {
            // The url is added after start(), under the same lock that the listener holds when it
            // checks urls; adding it twice is harmless because only contains() is used.
            synchronized (lock) {
                urls.add(url);
            }
        }
    }

    public void cancelDownload(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Pauses rather than deletes, using the same id that getDownloadId derives for the url; an
        // empty url is ignored.
        FileDownloader.getImpl().pause(DownloadHelper.getDownloadId(url));
    }

    public final void initDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new FileDownloadListener() {
                @Override
                public void error(final BaseDownloadTask task, Throwable throwable) {
                    // Each callback runs under lock, so the listener list and urls cannot change
                    // while an event is handled; listeners themselves are called later on the UI
                    // thread.
                    synchronized (lock) {
                        if (listeners != null) {
                            for (final DownloadCallback listener : listeners) {
                                ThreadUtils.runInUIThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onFailed(task.getUrl());
                                    }
                                });
                            }
                        }

                        if (urls.contains(task.getUrl())) {
                            // A failed download removes its notification instead of leaving a
                            // stale progress bar.
                            cancelNotification(task);
                        }
                    }
                }

                @Override
                public void pending(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    synchronized (lock) {
                        if (listeners != null) {
                            for (final DownloadCallback listener : listeners) {
                                ThreadUtils.runInUIThread(() -> listener.onPending(task.getUrl()));
                            }
                        }

                        if (urls.contains(task.getUrl())) {
                            showDownloadNotification(task);
                        }
                    }
                }

                @Override
                public void paused(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    synchronized (lock) {
                        if (listeners != null) {
                            for (final DownloadCallback listener : listeners) {
                                ThreadUtils.runInUIThread(() -> listener.onPause(task.getUrl()));
                            }
                        }

                        if (urls.contains(task.getUrl())) {
                            showDownloadNotification(task);
                        }
                    }
                }

                @Override
                public void progress(final BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    synchronized (lock) {
                        if (listeners != null) {
                            for (final DownloadCallback listener : listeners) {
                                long total = task.getTotalBytes();
                                long current = task.getSoFarBytes();
                                // Uses long arithmetic so large files do not overflow, e.g.
                                // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 =
                                // 25; it gives 0 while either size is still unknown or zero.
                                final int progress = (total > 0 && current > 0) ? (int) (current * 100 / total) : 0;
                                ThreadUtils.runInUIThread(() -> listener.onProgress(task.getUrl(), progress, task.getSpeed()));
                            }
                        }

                        if (urls.contains(task.getUrl())) {
                            showDownloadNotification(task);
                        }
                    }
                }

                @Override
                public void warn(final BaseDownloadTask task) {

                }

                @Override
                public void completed(final BaseDownloadTask task) {
                    synchronized (lock) {
                        if (listeners != null) {
                            for (final DownloadCallback listener : listeners) {
                                ThreadUtils.runInUIThread(() -> listener.onComplete(task.getUrl()));
                            }
                        }

                        if (urls.contains(task.getUrl())) {
                            cancelNotification(task);
                        }
                        // After callbacks are queued and the notification is removed, the finished
                        // file at the task's target path is passed to the installer.
                        AppUtils.gotoInstall(context, new File(task.getTargetFilePath()));
                    }
                }
            };
        }
    }

    public static int getStatus(String url) {
        // Passes the path as well as the id, so the library can report a status from the file on
        // disk for a task it does not hold in memory.
        return FileDownloader.getImpl().getStatus(getDownloadId(url), getFilePath(url));
    }

    public static int getProgress(String url) {
        long total = 0L;
        long current = 0L;
        int progress = 0;
        // Here total holds the bytes so far and current holds the total, so the result is still
        // so-far * 100 / total, e.g. 250 of 1000 gives 25.
        total = FileDownloader.getImpl().getSoFar(getDownloadId(url));
        current = FileDownloader.getImpl().getTotal(getDownloadId(url));
        if (total > 0 && current > 0) {
            progress = (int) (total * 100 / current);
        }
        return progress;
    }

    public void addListener(DownloadCallback callback) {
        synchronized (lock) {
            // Callbacks are compared with equals, so adding the same callback again does nothing.
            if (listeners == null) {
                listeners = new ArrayList<>();
            }

            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
    }

    public final Bitmap getAppIcon() {
        // Locks on this, not on lock, so loading the icon does not block download events that only
        // take lock.
        synchronized (this) {
            if (appIcon == null || appIcon.isRecycled()) {
                Drawable drawable = AppUtils.getAppIcon(context, context.getPackageName());
                if (drawable instanceof BitmapDrawable) {
                    appIcon = ((BitmapDrawable) drawable).getBitmap();
                } else if (drawable != null) {
                    // A drawable without a bitmap is drawn onto a new ARGB_8888 bitmap; max(1,
                    // ...) keeps the size valid when the intrinsic size is unknown (-1). If no
                    // drawable is found, the cached value is returned, which may be null.
                    appIcon = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                            Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(appIcon);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                }
            }
            return appIcon;
        }
    }

    public final void showDownloadNotification(BaseDownloadTask task) {
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, StringDecryptor.decrypt(""));
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.sceneadsdk_download_notification_layout);
            // setAutoCancel is called twice; the later true is the one that takes effect.
            builder.setAutoCancel(false).setCustomContentView(remoteViews).
                    setWhen(startTime).setOngoing(false).setAutoCancel(true).
                    setChannelId(StringDecryptor.decrypt("")).setSmallIcon(android.R.drawable.stat_sys_download);
            int speed = 0;
            // the speed is only shown while the task is in status 3
            if (task.getStatus() == 3) {
                // For any other status the speed shows as 0; the value is multiplied by 1024
                // before convertStorage formats it.
                speed = task.getSpeed();
            }
            long total = task.getTotalBytes();
            long current = task.getSoFarBytes();
            int progress = 0;
            if (total > 0 && current > 0) {
                progress = (int) (current * 100 / total);
            }
            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_title,
                    String.format(context.getResources().getString(R.string.sceneadsdk_download_notification_title), task.getTag()));
            remoteViews.setImageViewBitmap(R.id.sceneadsdk_download_notification_app_icon, getAppIcon());
            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_speed, String.format(StringDecryptor.decrypt(""), FileUtil.convertStorage(speed * 1024)));
            remoteViews.setProgressBar(R.id.sceneadsdk_download_notification_progressbar, 100, progress, false);
            remoteViews.setTextViewText(R.id.sceneadsdk_download_notification_progress,
                    String.format(StringDecryptor.decrypt(""), FileUtil.convertStorage(current), FileUtil.convertStorage(total)));

            Notification notification = builder.build();
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(""));
            // On API 26 and later a low-importance channel with vibration off is created on every
            // call, before notify posts to it.
            if (Build.VERSION.SDK_INT >= 26) {
                NotificationChannel notificationChannel = new NotificationChannel(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), NotificationManager.IMPORTANCE_LOW);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            int taskId = task.getId();
            // The task id is the notification id, so cancelNotification can remove it with the
            // same task.
            notificationManager.notify(taskId, notification);
            // Reports the posted notification to the Sensors Analytics push tracking helper.
            PushAutoTrackHelper.onNotify(notificationManager, taskId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void cancelNotification(BaseDownloadTask downloadTask) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(""));
            notificationManager.cancel(downloadTask.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getDownloadId(String url) {
        // The path comes only from the url, so the same url always yields the same id.
        return FileDownloadUtils.generateId(url, getFilePath(url));
    }

    public static String getFilePath(String url) {
        // An empty or null url gives an empty path, so ids and file checks for it do not point at
        // the download folder.
        if (TextUtils.isEmpty(url)) return "";
        String suffix = "";
        // split takes a regular expression; when it yields one piece, no suffix is appended.
        String[] arrays = url.split(StringDecryptor.decrypt(""));
        if (arrays.length > 1) {
            suffix = StringDecryptor.decrypt("") + arrays[arrays.length - 1];
        }
        StringBuilder basePath = new StringBuilder(IConstants.Path.DOWNLOAD_APP_PATH)
                .append(File.separator)
                .append(EncodeUtils.encode(url))
                .append(suffix);
        return basePath.toString();
    }

}
