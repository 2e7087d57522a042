/*
 * Keeps a list of app entries in step with what is installed and cached, downloads APKs into a
 * fixed download directory, and starts installs or launches. Every status change is pushed to page
 * script through the JsBridge. updateAppList must run first: it stores the list that findApp
 * searches and registers the receiver whose callbacks (notifyInstalled, onApkChanged) feed back
 * into the bridge. Status and event names come from StringDecryptor, and reportEvent sends them
 * with title and version to AdStatsManager. release cancels downloads, unregisters the receiver
 * and drops the shared references.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.xm.ark.base.common.IConstants;
import com.xm.ark.base.utils.device.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 安装和下载管理类
 */
public class DownloadInstallManager implements ReceiverHelper.Listener {

    public JsBridge bridge;
    /**
     * Held weakly so the manager does not keep the context alive; methods read it again with get()
     * each time they need it.
     */
    public WeakReference<Context> contextRef;
    /**
     * Registered on the first updateAppList call and unregistered in release.
     */
    public BroadcastReceiver receiver;
    /**
     * Set by updateAppList; until then findApp returns null for every tag.
     */
    public List<AppInfo2> apps;
    public DownloadManager4 downloader;

    public DownloadInstallManager(Context context, JsBridge bridge) {
        this.contextRef = new WeakReference<>(context);
        this.bridge = bridge;
        downloader = new DownloadManager4();
    }

    /**
     * 更新APP列表，并且A上报APP安装状态， 注册广播，检测安装于卸载，
     *
     * @param apps 业务APP列表
     */
    public void updateAppList(List<AppInfo2> apps) {
        Context context = contextRef.get();
        Set<String> packages = downloader.getInstalledPackages(context);

        List<String> allInstallPackage = AppUtils.getAllInstallPackage(context);
        this.apps = apps;
        JSONArray array = new JSONArray();
        for (int i = 0; i < apps.size(); i++) {
            AppInfo2 ed = apps.get(i);
            //  如果APP已经安装，直接将状态上报成已安装，如果没有安装，判断本地是否有缓存文件
            String packageName = ed.getPackageName();
            // An app counts as installed only if AppUtils lists its package, and the downloader's
            // set then picks which of two installed statuses it gets. An app that is not installed
            // gets the cached status only when its APK in the download directory exists and is a
            // regular file.
            if (allInstallPackage != null && allInstallPackage.contains(packageName)) {
                if ((packages != null && packages.contains(packageName))) {
                    ed.setStatus(StringDecryptor
                        .decrypt("JI31WXdVo8ILheLENmisHQ=="));
                } else {
                    ed.setStatus(StringDecryptor
                        .decrypt("c/UWtIYcItgrW9JrnWGw+LrAB16WX5vmJwmBnwuq8Uo="));
                }
            } else {
                File file = getApkFile(packageName);
                String install = StringDecryptor
                    .decrypt("2MXqLXFc6IHxbGw8kQ1nsw==");
                if (file.exists() && file.isFile()) {
                    install = StringDecryptor
                        .decrypt("KXSW3AQLENopvihZulKBlA==");
                }
                ed.setStatus(install);
            }
            try {
                // Writing at index i keeps each JSON entry at the same position as its app in the
                // list.
                array.put(i, ed.toJson());
            } catch (JSONException ignore) {
                StringDecryptor
                    .decrypt("2sdhW8Kcp7AZ5NAsjIlcwSwS0Qtgdg2ybFo8unG+W+E=");
            }
        }
        // The null check stops repeated list updates from registering a second receiver.
        if (receiver == null) {
            receiver = ReceiverHelper.register(context, this);
        }
        // The whole list goes to the page as one JSON array string, after every entry's status is
        // set.
        bridge.callJs(StringDecryptor
            .decrypt("FWwblWMQkdHm/YtK7Vvf4g=="), array.toString());
    }

    /**
     * 下载
     *
     * @param url APP下载链接
     * @param tag 携带的标记
     */
    public void startDownload(String url, String tag) {
        // The APK path is derived from the tag, so a tag that getApkFile rejects throws
        // IllegalArgumentException before any download starts.
        File fileName = getApkFile(tag);
        downloader.download(url, fileName.getPath(), tag,
            new NoOpDbCallback() {
                @Override
                public void onProgress(DownloadTask task, int progress, int max) {
                    // The percentage is sent as a float string, for example progress 512 of max
                    // 2048 gives "25.0". Because the division is in float, a max of 0 yields "NaN"
                    // or "Infinity" rather than an exception.
                    String downResult = String.valueOf((progress * 100f) / max);
                    String downloadProgress = StringDecryptor
                        .decrypt("ngUTFEV2d0J7J7PpbS58FQ==");
                    bridge.callJs(downloadProgress, task.getTag(), downResult);
                }

                @Override
                public void onSuccess(DownloadTask task) {
                    // On success the same status string goes to the page and is also reported as
                    // an event for the app whose package matches the tag.
                    String tag = (String) task.getTag();
                    String installSuccess = StringDecryptor
                        .decrypt("KXSW3AQLENopvihZulKBlA==");
                    bridge.callJs(installSuccess, tag);
                    sendStatus(DownloadInstallManager.this, installSuccess, tag);
                }

                @Override
                public void onError(DownloadTask task, Throwable throwable) {
                    bridge.callJs(StringDecryptor
                        .decrypt("bdZk8BRcPkLI1wv5bHicvw=="), task.getTag());
                }
            });
        // Reported as soon as the download is queued, without waiting for a callback; nothing is
        // sent if the tag matches no app in the list.
        reportAppStatus(StringDecryptor
            .decrypt("tK+OgCN0vudWlQQbsD8MnQ=="), tag);
    }

    /**
     * Forwards to reportAppStatus on the given instance, which the anonymous callback uses.
     */
    public static void sendStatus(DownloadInstallManager downloadInstallManager, String status,
                                  String tag) {
        downloadInstallManager.reportAppStatus(status, tag);
    }

    /**
     * Tags that match no listed package, compared ignoring case, are dropped without a report.
     */
    public final void reportAppStatus(String status, String tag) {
        AppInfo2 app = findApp(tag);
        if (app == null) {
            return;
        }
        reportEvent(status, app.getTitle(), app.getVersion());
    }

    /**
     * 安装，先判断是否已经有缓存安装包
     *
     * @param packageName APP报名
     */
    public void installApk(String packageName) {
        File file = getApkFile(packageName);
        // If gotoInstall returns true, nothing is sent to the page. Otherwise the page is told
        // only when the file is missing, so a file that exists but could not be installed produces
        // no callback.
        if (AppUtils.gotoInstall(contextRef.get(), file)) {
            return;
        }

        if (!file.exists() || !file.isFile()) {
            bridge.callJs(StringDecryptor
                .decrypt("2MXqLXFc6IHxbGw8kQ1nsw=="), packageName);
        }
    }

    /**
     * 加载APP列表
     */
    public void loadAppList(String id) {
        // Passes the id to the downloader unchanged.
        downloader.load(id);
    }

    /**
     * 启动应用，如果未安装，则上报本地安装包的状态
     *
     * @param packageName APP报名
     */
    public void launchOrInstall(String packageName) {
        Context context = contextRef.get();
        if (context == null) {

            return;
        }
        // Steps run in order: launch, then return silently if the app is installed but could not
        // be launched, then report whether a cached APK exists.
        if (AppUtils.launchApp(context, packageName)) {
            return;
        }
        if (AppUtils.isAppInstall(context, packageName)) {

            return;
        }
        String install = StringDecryptor
            .decrypt("2MXqLXFc6IHxbGw8kQ1nsw==");
        // The cached file is checked only when the permission named by the decrypted string is
        // granted. Without it, the default status is sent even if the file exists.
        boolean isCanWrite = ContextCompat.checkSelfPermission(context,
            StringDecryptor
                .decrypt("Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7")) ==
            PackageManager.PERMISSION_GRANTED;
        if (isCanWrite) {
            File file = getApkFile(packageName);
            if (file.exists() && file.isFile()) {
                install = StringDecryptor
                    .decrypt("KXSW3AQLENopvihZulKBlA==");
            }
        }
        bridge.callJs(install, packageName);
    }

    @Override
    public void notifyInstalled(String packageName) {
        // Installs of packages missing from the current list are ignored, so neither the page nor
        // the stats hear about them.
        AppInfo2 app = findApp(packageName);
        if (app == null) {
            return;
        }
        bridge.callJs(StringDecryptor
            .decrypt("JI31WXdVo8ILheLENmisHQ=="), packageName);
        reportEvent(StringDecryptor
            .decrypt("pH9/FhgOZrZ4gSsa1K27lA=="), app.getTitle(), app.getVersion());

    }

    @Override
    public void onApkChanged(String packageName) {
        // Uses the same cached-file check as launchOrInstall, but when the context has been
        // collected it still sends the default status instead of returning.
        Context context = contextRef.get();
        String install = StringDecryptor
            .decrypt("2MXqLXFc6IHxbGw8kQ1nsw==");
        if (context != null) {
            boolean isCanWrite = ContextCompat.checkSelfPermission(context,
                StringDecryptor
                    .decrypt("Rufjl0ys5t0lWkXuG0l86Reg8360SyHb8ZF6vpr/qQPKnT2yKaPc39p+6u6910n7")) ==
                PackageManager.PERMISSION_GRANTED;
            if (isCanWrite) {
                File file = getApkFile(packageName);
                if (file.exists() && file.isFile()) {
                    install = StringDecryptor
                        .decrypt("KXSW3AQLENopvihZulKBlA==");
                }
            }
        }
        bridge.callJs(install, packageName);
    }

    /**
     * 展示设置页，
     */
    public void openAppDetails() {
        Context context = this.contextRef.get();
        // The intent's data URI carries this app's own package name; the action and scheme come
        // from decrypted strings, and a failure to start the activity is only printed.
        Intent intent = new Intent(StringDecryptor
            .decrypt("kekQxllvJYBWcHkayE35fZhmjnln6CWL3Tg1Pje54KvNppdLUrXZyArCxCJ2GMKI"));
        intent.setData(
            Uri.fromParts(StringDecryptor
                    .decrypt("mRBSVDTy2WWZENOaZJjWxQ=="), context.getPackageName(),
                null));
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each field is checked before use, so a second call does nothing further.
     */
    public void release() {
        if (downloader != null) {
            downloader.cancelAll();
            downloader = null;
        }
        if (receiver != null) {
            // The receiver is unregistered only while its context is still reachable; the weak
            // reference is cleared either way.
            WeakReference<Context> contextRef = this.contextRef;
            if (contextRef != null) {
                Context context1 = contextRef.get();
                if (context1 != null) {
                    context1.unregisterReceiver(receiver);
                }
                contextRef.clear();
                this.contextRef = null;
            }
            receiver = null;
        }
        if (apps != null) {
            // This empties the same list object that was passed to updateAppList, so its caller
            // sees it cleared too.
            apps.clear();
            apps = null;
        }
        if (bridge != null) {
            bridge = null;
        }
    }

    /**
     * Returns the first app whose package name matches ignoring case, or null when none matches or
     * no list is set.
     */
    public final AppInfo2 findApp(String packageName) {
        if (apps == null) {
            return null;
        }
        AppInfo2 res = null;
        for (AppInfo2 app : apps) {
            if (app.getPackageName().equalsIgnoreCase(packageName)) {
                res = app;
                break;
            }
        }
        return res;
    }

    public final File getApkFile(String tag) {
        String cacheDir = IConstants.Path.DOWNLOAD_APP_PATH;
        // The tag is formatted into a decrypted name pattern. Names that are empty, contain '/',
        // the platform separator or NUL, or equal "." or "..", are rejected, so the returned file
        // sits directly inside the download directory.
        String name = String.format(Locale.getDefault(), StringDecryptor
            .decrypt("0RuU0iuFHt1xRuNhFSJ9mw=="), tag);
        if (!isPlainFileName(name)) {
            throw new IllegalArgumentException("Invalid apk name: " + tag);
        }
        return new File(cacheDir, name);
    }

    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty()
            && name.indexOf('/') < 0
            && name.indexOf(File.separatorChar) < 0
            && name.indexOf('\0') < 0
            && !".".equals(name) && !"..".equals(name);
    }

    public final void reportEvent(String event, String title, String ver) {
        // An empty event, title or version, or a collected context, skips the report. If a JSON
        // put fails, the params are still sent as far as they were filled.
        if (TextUtils.isEmpty(event) ||
            TextUtils.isEmpty(title) ||
            TextUtils.isEmpty(ver)) {
            return;
        }
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecryptor
                .decrypt("qa8FCRetwXWf31ti6x/yog=="), title);
            params.put(StringDecryptor
                .decrypt("v2WQpbYWNETuTyCLKsSfwA=="), ver);
        } catch (JSONException ex) {
            StringDecryptor
                .decrypt("Ja1UsFKk9uEFIb0xoZrstQ==");
        }
        // 事件上报
        AdStatsManager.getInstance(context).reportEvent(event, params);
    }

}
