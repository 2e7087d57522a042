/*
 * Tracks APK downloads queued through the system DownloadManager, from enqueue through install,
 * and tears itself down once nothing is waiting. enqueueDownload queues a request and, when a
 * package name is given, records the download ID against that name in downloadPackages, adds it to
 * pendingPackages, and optionally adds it to autoLaunch. The completion receiver looks up the
 * finished file, opens the installer for it and drops one pending entry. The package receiver
 * launches a package if it was marked for auto launch. Both receivers then call destroyIfIdle,
 * which calls release once both lists are empty; release unregisters the receivers and clears the
 * singleton, so the next getInstance builds a fresh manager.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.xm.ark.base.common.IConstants;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.base.utils.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载管理类，应用启动后的第一次下载即认为开始管理，
 * 当最后一次安装成功或者失败后不再管理时，认为管理结束，
 * 执行退出方法，退出后外界可以全新的以此类进行下次的管理操作
 */
public class AppDownloadManager {

    /**
     * Shared singleton; volatile so the double-checked lock in getInstance sees a fully built
     * object. release resets it to null.
     */
    public static           volatile AppDownloadManager instance;
    public                   Context                    context;
    public                   DownloadManager            downloadManager;
    /**
     * Maps each DownloadManager ID to the package name given for it; only downloads queued with a
     * non-empty package name get an entry.
     */
    public ConcurrentHashMap<Long, String>              downloadPackages;
    //自动启动的应用包名
    public List<String>                                 autoLaunch;
    //正在等待安装的应用包名，注意，可能一个等待安装的包名会有多份下载，需要做数量管理
    public List<String>                                 pendingPackages;
    /**
     * Both receivers are kept in fields so release can unregister the same instances that
     * registerReceivers registered.
     */
    public BroadcastReceiver                            installReceiver;
    public BroadcastReceiver                            packageReceiver;


    /**
     * Keeps the application context rather than the caller's, so the receivers registered here are
     * not tied to one activity; registration happens at once, so every instance listens from
     * construction until release.
     */
    public AppDownloadManager(Context context) {

        this.context = context.getApplicationContext();
        pendingPackages = Collections.synchronizedList(new ArrayList<String>());
        autoLaunch = Collections.synchronizedList(new ArrayList<String>());
        downloadPackages = new ConcurrentHashMap<>();

        registerReceivers();
    }

    /**
     * Only the first call's context is used; later calls return the same object until release sets
     * instance back to null.
     */
    public static AppDownloadManager getInstance(Context context) {

        if (instance == null) {
            synchronized (AppDownloadManager.class) {
                if (instance == null) {
                    instance = new AppDownloadManager(context);
                }
            }
        }
        return instance;
    }



    /**
     * Exits management only when no package waits for install and none waits to be launched;
     * downloadPackages is not checked, so untracked downloads never keep the manager alive.
     */
    public final void    destroyIfIdle() {

        if (pendingPackages.isEmpty() && autoLaunch.isEmpty()) {
            //没有等待安装了，需要退出管理
            release();
        }
    }

    /**
     * 开启一个下载任务
     *
     * @param packageName 包名，没有指定包名是不会被纳入管理跟踪列表的
     * @param title       apk名称
     * @param autoLaunch  是否在安装后自动启动应用
     */
    public final void  enqueueDownload(final String title, String downloadUrl, String packageName, boolean autoLaunch) {

        // The service is looked up on the first download and reused afterwards, including by the
        // completion receiver's query.
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(StringDecryptor.decrypt(""));
        }
        try {
            Uri uri = Uri.parse(downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // With a null title, the millisecond clock value becomes the file name; a fixed suffix
            // is appended unless the name already ends with it.
            String name = title == null ? String.valueOf(System.currentTimeMillis()) : title;
            name = name.endsWith(StringDecryptor.decrypt(""))
                    ? name : name + StringDecryptor.decrypt("");
            // The file goes under IConstants.Path.DOWNLOAD_APP_PATH in public external storage,
            // using the name built above.
            request.setDestinationInExternalPublicDir(IConstants.Path.DOWNLOAD_APP_PATH, name);
            request.setDescription((title != null ? title : "") + StringDecryptor.decrypt(""));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType(StringDecryptor.decrypt(""));
            // 设置为可被媒体扫描器找到
            request.allowScanningByMediaScanner();
            // 设置为可见和可管理
            request.setVisibleInDownloadsUi(true);
            // enqueue returns the ID that the completion broadcast carries back, and that ID is
            // the key into downloadPackages.
            long refernece = downloadManager.enqueue(request);
            //处理需要自动启动的应用
            if (!TextUtils.isEmpty(packageName)) {
                downloadPackages.put(refernece, packageName);
                // pendingPackages is a list, not a set, so queuing the same package twice adds two
                // entries; each completion removes one, keeping the package pending until all its
                // downloads finish.
                pendingPackages.add(packageName);
                if (autoLaunch) {
                    this.autoLaunch.add(packageName);
                }
            }
        } catch (Exception e) {
            //在主线程提示下载失败
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.makeText(context, title + StringDecryptor.decrypt(""), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Runs enqueueDownload on a new thread; the caller gets no result, and errors surface only as
     * the toast.
     */
    public void             downloadInBackground(final String name, final String url, final String packageName, final boolean autoLaunch) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                enqueueDownload(name, url, packageName, autoLaunch);
            }
        }).start();

    }

    /**
     * 不再管理下载安装时调用，释放资源
     */
    public final void       release() {

        // Receivers are unregistered before the lists are cleared and instance is reset; after
        // this, the object receives no broadcasts and callers must go through getInstance again.
        context.unregisterReceiver(packageReceiver);
        context.unregisterReceiver(installReceiver);

        pendingPackages.clear();
        autoLaunch.clear();
        downloadPackages.clear();
        instance = null;
    }


    public final void       registerReceivers() {

        //监听应用安装
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // The package name is taken from the scheme-specific part of the intent's data
                // URI.
                if (intent.getAction().equals(StringDecryptor.decrypt(""))) {
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // Only packages queued with autoLaunch true are launched, and each launch
                    // removes one list entry.
                    if (autoLaunch.contains(packageName)) {
                        //当前包是自动启动的，启动应用并删除自动启动数据
                        AppUtils.launchApp(context, packageName);
                        autoLaunch.remove(packageName);
                        destroyIfIdle();
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(""));
        intentFilter.addDataScheme(StringDecryptor.decrypt(""));
        context.registerReceiver(packageReceiver, intentFilter);

        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecryptor.decrypt(""))) {
                    // The extra holds the finished download's ID, or -1 if absent; in that case
                    // the query finds no row and localName stays null.
                    long refernece = intent.getLongExtra(StringDecryptor.decrypt(""), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(refernece);
                    Cursor cursor = null;
                    String localName = null;
                    try {
                        cursor = downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            // Above API 23 the column value is parsed as a URI and only its path
                            // is kept; on older versions the column value is used directly as the
                            // file path.
                            if (Build.VERSION.SDK_INT > 23) {
                                String uriString = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                                localName = uriString != null ? Uri.parse(uriString).getPath() : null;
                            } else {
                                localName = cursor.getString(cursor.getColumnIndex(StringDecryptor.decrypt("")));
                            }
                        }
                    } catch (Exception e) {
                        // Query and column errors are only logged, so the tracking update below
                        // still runs.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The installer is opened for any completed download that has a path, whether
                    // it is tracked or not.
                    if (localName != null) {
                        AppUtils.gotoInstall(AppDownloadManager.this.context, new File(localName));
                    }

                    // Downloads queued without a package name have no entry here, so handling
                    // stops at this point and the management state is unchanged.
                    String packageName = downloadPackages.get(refernece);
                    if (packageName == null) {
                        //未纳入管理的下载，不影响管理状态
                        return;
                    }
                    // Removes one occurrence, matching the single entry added per enqueue.
                    pendingPackages.remove(packageName);
                    //判断是否可以退出管理
                    destroyIfIdle();
                }
            }
        };
        context.registerReceiver(installReceiver, new IntentFilter(StringDecryptor.decrypt("")));
    }
}
