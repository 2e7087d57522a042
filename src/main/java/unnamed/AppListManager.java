package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.UninstallListenerProxyActivity;
import com.lorvaria.cleaner.module.home.appmanager.model.AppManageModel;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class AppListManager extends BaseCleaner {
    public static AppListManager instance;
    public AppManageModel appModel;
    public ArrayList<AppInfoBean> appList;
    public ArrayList<AppInfoBean> pendingApps;
    public Context context;
    public boolean uninstalling = false;
    public HandlerThread workerThread;
    public Handler workerHandler;
    public static HashMap<String, Drawable> iconCache = new HashMap<>();
    public BroadcastReceiver packageReceiver;
    public boolean showSystemApps = false;

    public AppListManager(Context context) {
        AppFlags.isEnabled();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.context = context.getApplicationContext();
        workerThread = new HandlerThread(StringDecryptor.decrypt(""));
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        appModel = new AppManageModel(this.context);
        registerPackageReceiver();
    }

    public synchronized static AppListManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppListManager(context);
        }
        return instance;
    }

    public void loadApps(final boolean forceSync, final boolean calculateSize, final boolean calculateJunk, final boolean loadRecentUsage) {
        long startTime = System.currentTimeMillis();

        sendEmptyMessage(20100);
        runInBackground(() -> loadAppsInternal(forceSync, calculateSize, calculateJunk, loadRecentUsage));
    }

    private void loadAppsInternal(final boolean forceSync, final boolean calculateSize, final boolean calculateJunk, final boolean loadRecentUsage) {
        if (context == null || appModel == null) {
            sendEmptyMessage(20101);
            return;
        }

        boolean needSync = forceSync || appList == null;
        if (needSync) {
            System.currentTimeMillis();
            appList = appModel.queryInstalledApps();

            System.currentTimeMillis();
            appModel.fillStoredInfo(appList);

            System.currentTimeMillis();
            appModel.saveApps(appList);
        }

        ArrayList<AppInfoBean> resultList = new ArrayList<>();
        if (appList != null && !appList.isEmpty()) {
            if (calculateSize) {
                System.currentTimeMillis();
                loadAppSizes(context, appList);
            }
            if (calculateJunk) {
                System.currentTimeMillis();
                computeJunkSizes(context, appList);
            }

            StringDecryptor.decrypt("");
            String text = StringDecryptor.decrypt("") + loadRecentUsage;
            if (loadRecentUsage) {
                loadRecentUsage();
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");
            }
            resultList.addAll(appList);
        }

        final ArrayList<AppInfoBean> iconList = appList != null ? new ArrayList<>(appList) : null;
        new Thread() {
            @Override
            public void run() {
                if (iconList != null) {
                    for (AppInfoBean bean : iconList) {
                        try {
                            synchronized (iconCache) {
                                if (!iconCache.containsKey(bean.getPackageName())) {
                                    Drawable icon = PackageUtils.getAppIcon(context, bean.getPackageName());
                                    iconCache.put(bean.getPackageName(), icon);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }

            }
        }.start();

        Message message = new Message();
        message.what = 20101;
        message.obj = resultList;
        sendMessage(message);
    }

    public ArrayList<AppInfoBean> queryAppList(final boolean forceSync, final boolean calculateSize, final boolean calculateJunk, final boolean loadRecentUsage) {
        if (context == null || appModel == null) {
            sendEmptyMessage(20101);
            return null;
        }

        boolean needSync = forceSync || appList == null;
        if (needSync) {
            appList = appModel.queryInstalledApps();
            appModel.fillStoredInfo(appList);
            appModel.saveApps(appList);
        }

        ArrayList<AppInfoBean> resultList = new ArrayList<>();
        if (appList != null && !appList.isEmpty()) {
            if (calculateSize) {
                loadAppSizes(context, appList);
            }
            if (calculateJunk) {
                computeJunkSizes(context, appList);
            }
            if (loadRecentUsage) {
                loadRecentUsage();
            }
            resultList.addAll(appList);
        }

        final ArrayList<AppInfoBean> iconList = appList != null ? new ArrayList<>(appList) : null;
        new Thread() {
            @Override
            public void run() {
                if (iconList != null) {
                    for (AppInfoBean bean : iconList) {
                        try {
                            synchronized (iconCache) {
                                if (!iconCache.containsKey(bean.getPackageName())) {
                                    Drawable icon = PackageUtils.getAppIcon(context, bean.getPackageName());
                                    iconCache.put(bean.getPackageName(), icon);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }.start();
        return resultList;
    }

    public void reloadAppList() {
        loadApps(false, false, false, true);
    }

    public final void loadAppSizes(Context context, ArrayList<AppInfoBean> beans) {
        if (context != null && beans != null && !beans.isEmpty()) {
            List<AppInfoBean> currentBeans = new ArrayList(beans);
            final CountDownLatch latch = new CountDownLatch(currentBeans.size());

            for (final AppInfoBean bean : currentBeans) {
                synchronized (iconCache) {
                    if (!iconCache.containsKey(bean.getPackageName())) {
                        Drawable icon = PackageUtils.getAppIcon(context, bean.getPackageName());
                        iconCache.put(bean.getPackageName(), icon);
                    }
                }

                PackageSizeLoader.queryAppCacheSize(context, bean.getPackageName(), new PackageSizeLoader.PackageSizeCallback() {
                    @Override
                    public void onStatsLoaded(PackageSizeStats sizes, boolean success) {
                        bean.setAppSize(sizes.codeSize + sizes.dataSize + sizes.cacheSize);
                        latch.countDown();
                    }
                });
            }

            try {
                latch.await();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public final void computeJunkSizes(Context context, ArrayList<AppInfoBean> beans) {
        if (context != null && beans != null && !beans.isEmpty()) {
            JunkCleaner cleaner = JunkCleaner.getInstance(context);
            String[] packages = new String[1];

            for (AppInfoBean bean : beans) {
                packages[0] = bean.getPackageName();
                long junkSize = cleaner.sumCacheSizes(packages);
                bean.setJunkSize(junkSize);
            }

        }
    }

    public void fillAppSize(Context context, AppInfoBean bean) {
        if (bean == null) {
            return;
        }

        final CountDownLatch latch = new CountDownLatch(1);
        PackageSizeLoader.queryAppCacheSize(context, bean.getPackageName(), new PackageSizeLoader.PackageSizeCallback() {
            @Override
            public void onStatsLoaded(PackageSizeStats sizes, boolean success) {
                bean.setAppSize(sizes.codeSize + sizes.dataSize + sizes.cacheSize);
                latch.countDown();
            }
        });

        try {
            latch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(21)
    public void loadRecentUsage() {
        sendEmptyMessage(20800);

        HashMap<String, AppUsageRecord> usageMap = new HashMap<>();
        if (Build.VERSION.SDK_INT >= 21) {
            UsageStatsManager statsManager = (UsageStatsManager)
                    context.getApplicationContext().getSystemService(
                            StringDecryptor.decrypt("")
                    );
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.YEAR, -2);
            Calendar endCal = Calendar.getInstance();
            List<UsageStats> statsList = statsManager.queryUsageStats(2, cal.getTimeInMillis(), endCal.getTimeInMillis());
            if (statsList != null) {
                for (UsageStats stats : statsList) {
                    AppUsageRecord record = new AppUsageRecord(context, stats);
                    usageMap.put(stats.getPackageName(), record);
                }
            }

            List<AppInfoBean> tempList = new ArrayList<>();
            if (appList != null) {
                tempList.addAll(appList);
            }

            for (AppInfoBean bean : tempList) {
                try {
                    AppUsageRecord record = usageMap.get(bean.getPackageName());
                    if (record != null) {
                        bean.setLastTimeUsed(record.getLastTimeUsed());
                    }
                } catch (Exception e) {
                }
            }
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(""));
            List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(Integer.MAX_VALUE, ActivityManager.RECENT_WITH_EXCLUDED);

            if (tasks != null) {
                for (ActivityManager.RecentTaskInfo task : tasks) {
                    AppUsageRecord appUsageRecord = new AppUsageRecord(this.context, task);
                    usageMap.put(
                            task.baseIntent.getComponent().getPackageName(),
                            appUsageRecord
                    );
                }
            }

            ArrayList<AppInfoBean> tempList = new ArrayList<>();
            if (appList != null) {
                tempList.addAll(appList);
            }
            for (AppInfoBean bean : tempList) {
                AppUsageRecord appUsageRecord = usageMap.get(bean.getPackageName());
                if (appUsageRecord != null) {
                    bean.setRecentApp(true);
                } else {
                    bean.setRecentApp(false);
                }
            }
        }
    }

    public AppInfoBean findAppByPackage(String packageName) {
        if (packageName == null || appList == null) {
            return null;
        }

        ArrayList<AppInfoBean> tempList = new ArrayList<>();
        if (appList != null) {
            tempList.addAll(appList);
        }
        for (AppInfoBean bean : tempList) {
            if (bean != null && packageName.equals(bean.getPackageName())) {
                return bean;
            }
        }
        return null;
    }

    public void updateWhiteList(final ArrayList<AppInfoBean> beans, final boolean isWhite) {
        if (isWhite) {
            sendEmptyMessage(20300);
        } else {
            sendEmptyMessage(20400);
        }
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (beans == null || beans.isEmpty() || appModel == null) {
                    if (isWhite) {
                        sendEmptyMessage(20302);
                    } else {
                        sendEmptyMessage(20402);
                    }
                } else {
                    appModel.updateWhiteList(beans, isWhite);
                    for (AppInfoBean bean : beans) {
                        AppInfoBean cache = findCachedAppById(bean.getId());
                        if (cache != null) {
                            cache.setInWhiteList(isWhite);
                            cache.setInWhiteListUpdateTime(bean.getInWhiteListUpdateTime());
                        }
                    }

                    if (isWhite) {
                        sendEmptyMessage(20301);
                    } else {
                        sendEmptyMessage(20401);
                    }
                    Message message = new Message();
                    message.what = 20303;
                    ArrayList<AppInfoBean> tempList = new ArrayList<>();
                    if (appList != null && !appList.isEmpty()) {
                        tempList.addAll(appList);
                    }
                    message.obj = tempList;
                    sendMessage(message);
                }
            }
        });
    }

    public final void runInBackground(Runnable action) {
        postToWorker(action, false);
    }

    public final void postToWorker(Runnable action, boolean forcePost) {
        if (workerHandler == null || action == null) {
            return;
        }
        if (forcePost) {
            workerHandler.post(action);
            return;
        }
        if (Looper.myLooper() == workerHandler.getLooper()) {
            action.run();
        } else {
            workerHandler.post(action);
        }
    }

    public final void postToWorkerDelayed(Runnable action, long delayMillis) {
        if (workerHandler != null && action != null) {
            workerHandler.postDelayed(action, delayMillis);
        }
    }

    public final void registerPackageReceiver() {
        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                handlePackageEvent(intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(
                StringDecryptor.decrypt("")
        );
        filter.addAction(
                StringDecryptor.decrypt("")
        );
        filter.addAction(
                StringDecryptor.decrypt("")
        );
        filter.addDataScheme(
                StringDecryptor.decrypt("")
        );
        context.registerReceiver(packageReceiver, filter);
    }

    public void handlePackageEvent(final Intent intent) {
        postToWorker(new Runnable() {
            @Override
            public void run() {
                if (intent == null || context == null || appModel == null) {
                    return;
                }
                String action = intent.getAction();
                if (action == null || TextUtils.isEmpty(action)) {
                    return;
                }
                String packageName = null;
                String dataString = intent.getDataString();
                if (dataString != null) {
                    String[] parts = dataString.split(
                            StringDecryptor.decrypt("")
                    );
                    if (parts.length >= 2) {
                        packageName = parts[1];
                    }
                }
                if (packageName == null || TextUtils.isEmpty(packageName)) {
                    return;
                }
                if (action.equals(StringDecryptor.decrypt(""))) {
                    synchronized (iconCache) {
                        if (!iconCache.containsKey(packageName)) {
                            Drawable icon = PackageUtils.getAppIcon(context, packageName);
                            iconCache.put(packageName, icon);
                        }
                    }
                    AppInfoBean bean = appModel.createAppInfo(packageName);
                    if (bean != null) {
                        appModel.insertApp(bean);
                        AppInfoBean existing = appModel.queryApp(bean.getPackageName());
                        if (existing != null) {
                            bean.setId(existing.getId());
                        }
                        fillAppSize(context, bean);
                        refreshAppBean(context, bean);
                        if (appList != null) {
                            appList.add(bean);
                        }
                    }
                    Message message = new Message();
                    message.what = 20200;
                    message.obj = bean;
                    sendMessage(message);
                    return;
                }
                if (action.equals(StringDecryptor.decrypt(""))) {
                    AppInfoBean bean = findAppByPackage(packageName);
                    if (bean != null && appList != null) {
                        appList.remove(bean);
                    } else {
                        bean = appModel.queryApp(packageName);
                    }
                    if (bean != null) {
                        appModel.deleteApp(bean);
                    }
                    Message message = new Message();
                    message.what = 20201;
                    message.obj = bean;
                    sendMessage(message);
                    return;
                }
                if (action.equals(StringDecryptor.decrypt(""))) {
                    AppInfoBean bean = appModel.createAppInfo(packageName);
                    if (bean != null) {
                        AppInfoBean existing = findAppByPackage(packageName);
                        if (existing != null) {
                            existing.copyWithoutIdAndWhiteList(bean);
                            bean = existing;
                        }
                        appModel.updateApp(bean);
                        AppInfoBean dbBean = appModel.queryApp(packageName);
                        bean.setId(dbBean.getId());
                        bean.setInWhiteList(dbBean.isInWhiteList());
                        bean.setInWhiteListUpdateTime(dbBean.getInWhiteListUpdateTime());
                        fillAppSize(context, bean);
                        refreshAppBean(context, bean);
                    }
                    Message message = new Message();
                    message.what = 20202;
                    message.obj = bean;
                    sendMessage(message);
                }
            }
        }, true);
    }

    public final AppInfoBean findCachedAppById(long id) {
        if (appList == null) {
            return null;
        } else {
            ArrayList<AppInfoBean> tempList = new ArrayList<>(appList);
            for (AppInfoBean bean : tempList) {
                if (bean != null && id == bean.getId()) {
                    return bean;
                }
            }

            return null;
        }
    }

    public void refreshAllAppInfo() {
        sendEmptyMessage(20110);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                if (context == null || appList == null || appList.isEmpty()) {
                    sendEmptyMessage(20111);
                    return;
                }

                loadAppSizes(context, appList);
                computeJunkSizes(context, appList);
                ArrayList<AppInfoBean> resultList = new ArrayList<>();
                resultList.addAll(appList);
                Message message = new Message();
                message.what = 20111;
                message.obj = resultList;
                sendMessage(message);
            }
        });
    }

    public final void refreshAppBean(Context context, AppInfoBean bean) {
        // No further refresh is performed for a single app.
    }

    public List<PackageInfo> getUserInstalledPackages() {
        List<PackageInfo> installedApps = context.getPackageManager().getInstalledPackages(0);
        List<PackageInfo> packages = new ArrayList<>();
        for (int i = 0; i < installedApps.size(); i++) {
            PackageInfo packageInfo = (PackageInfo) installedApps.get(i);
            if ((packageInfo.applicationInfo.flags & 1) <= 0) {
                packages.add(packageInfo);
            }
        }
        return packages;
    }

    public void updateWhiteListByPackages(ArrayList<String> packageNames) {
        runInBackground(new Runnable() {
            @Override
            public void run() {
                ArrayList<AppInfoBean> list = new ArrayList<>();
                if (packageNames != null) {
                    for (String packageName : packageNames) {
                        AppInfoBean appItem = findAppByPackage(packageName);
                        if (appItem != null) {
                            list.add(appItem);
                        }
                    }
                }
                updateWhiteList(list, true);
            }
        });
    }

    public void updateWhiteListByPackage(String packageName) {
        ArrayList<String> packageNames = new ArrayList<>();
        if (!TextUtils.isEmpty(packageName)) {
            packageNames.add(packageName);
        }
        updateWhiteListByPackages(packageNames);
    }

    public void finishUninstallDelayed() {
        postToWorkerDelayed(new Runnable() {
            @Override
            public void run() {
                if (uninstalling && context != null) {
                    uninstalling = false;
                    ArrayList<AppInfoBean> removedApps = new ArrayList<>();
                    if (pendingApps != null && !pendingApps.isEmpty()) {
                        removedApps.addAll(pendingApps);
                    }
                    filterRemovedApps(removedApps);
                }
            }
        }, 2000L);
    }

    public final void filterRemovedApps(ArrayList<AppInfoBean> beans) {
        if (beans != null) {
            // Apps that are still installed were not removed
            for (int i = beans.size() - 1; i >= 0; i--) {
                AppInfoBean bean = beans.get(i);
                if (PackageUtils.isInstalled(context, bean.getPackageName())) {
                    beans.remove(bean);
                }
            }
            if (appList != null) {
                for (int i = appList.size() - 1; i >= 0; i--) {
                    boolean bremove = false;
                    AppInfoBean bean = appList.get(i);
                    String currentPackageName = bean.getPackageName();
                    if (!TextUtils.isEmpty(currentPackageName)) {
                        Iterator<AppInfoBean> iterator = beans.iterator();
                        while (iterator.hasNext()) {
                            AppInfoBean removeBean = iterator.next();
                            String removePackageName = removeBean.getPackageName();
                            if (currentPackageName.equals(removePackageName)) {
                                bremove = true;
                                break;
                            }
                        }
                        if (bremove) {
                            appList.remove(bean);
                        }
                    }
                }
            }
            if (showSystemApps) {
                logPackageNames(beans);
            }
        }

        Message message = new Message();
        message.what = 20601;
        message.obj = beans;
        message.arg1 = showSystemApps ? 1 : 0;
        sendMessage(message);
    }

    public void uninstallApps(ArrayList<AppInfoBean> apps, boolean extra) {
        sendEmptyMessage(20600);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                pendingApps = apps;
                showSystemApps = extra;
                if (context != null && apps != null && !apps.isEmpty()) {
                    ArrayList<AppInfoBean> appsCopy = new ArrayList<>(apps);
                    uninstalling = true;
                    Intent intent = new Intent();
                    intent.setClass(context, UninstallListenerProxyActivity.class);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } else {
                    sendEmptyMessage(20601);
                }
            }
        });
    }

    public void refreshAppList(ArrayList<AppInfoBean> apps) {
        sendEmptyMessage(20700);
        runInBackground(new Runnable() {
            @Override
            public void run() {
                logPackageNames(apps);
                Message message = new Message();
                message.what = 20701;
                message.obj = apps;
                sendMessage(message);
            }
        });
    }

    public final void logPackageNames(ArrayList<AppInfoBean> beans) {
        if (beans != null && !beans.isEmpty()) {
            String[] packageNames = new String[beans.size()];
            for (int i = 0; i < packageNames.length; i++) {
                packageNames[i] = beans.get(i).getPackageName();
            }
        }
    }

    public void refreshRecentUsage(final boolean runAsync) {
        if (runAsync) {
            runInBackground(new Runnable() {
                @Override
                public void run() {
                    loadRecentUsage();
                    ArrayList<AppInfoBean> list = new ArrayList<>();
                    if (appList != null) {
                        list.addAll(appList);
                    }
                    Message message = new Message();
                    message.what = 20801;
                    message.obj = list;
                    sendMessage(message);
                }
            });
        } else {
            loadRecentUsage();
            ArrayList<AppInfoBean> list = new ArrayList<>();
            if (appList != null) {
                list.addAll(appList);
            }
            Message message = new Message();
            message.what = 20801;
            message.obj = list;
            sendMessage(message);
        }
    }

    public boolean clearPendingCache() {
        if (pendingApps != null && !pendingApps.isEmpty()) {
            for (AppInfoBean bean : pendingApps) {
                PackageUtils.requestUninstall(context, bean.getPackageName());
            }
            return true;
        } else {
            return false;
        }
    }
}
