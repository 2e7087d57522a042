package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>安装统计管理器</p>
 */
public class InstallStatisticsManager {

    public static final String LOG_TAG = StringDecryptor.decrypt("");
    public static final String STORAGE_KEY = StringDecryptor.decrypt("");
    
    public final Map<String, PendingInstallRecord> pendingInstalls = new HashMap<>();
    public final MMKV storage;
    public DelayedTaskThread workerThread;

    public static InstallStatisticsManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final InstallStatisticsManager INSTANCE = new InstallStatisticsManager();
        public static InstallStatisticsManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 带延迟的线程
     */
    public static class DelayedTaskThread extends HandlerThread {
        public final Runnable task;
        public Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringDecryptor.decrypt(""));
            this.task = task;
        }

        public static void startThread(DelayedTaskThread thread) {
            thread.initHandler();
        }

        private void initHandler() {
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
        }

        public static void schedule(DelayedTaskThread thread, long delayMillis) {
            thread.postDelayedTask(delayMillis);
        }

        private void postDelayedTask(long delayMillis) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMillis);
        }
    }

    private InstallStatisticsManager() {
        storage = MmkvProvider.getMmkv(LOG_TAG);
        String jsonString = storage.decodeString(STORAGE_KEY);
        if (!TextUtils.isEmpty(jsonString)) {
            Type type = new TypeToken<Map<String, PendingInstallRecord>>() {}.getType();
            Map<String, PendingInstallRecord> map = GsonUtils.fromJson(jsonString, type);
            if (map != null) {
                pendingInstalls.putAll(map);
            }
        }
    }

    /**
     * 记录广告点击/下载事件
     */
    public void onAdClicked(AdClickInfo clickInfo) {
        if (!AdConfigManager.getSceneParams().isEnableAdClickStatisticsInstall()) {
            StringDecryptor.decrypt("");
            return;
        }

        if (clickInfo == null) {
            return;
        }

        recordPendingInstall(clickInfo);
    }

    /**
     * 记录待安装信息
     */
    public final void recordPendingInstall(AdClickInfo adClickInfo) {
        PendingInstallRecord record = new PendingInstallRecord();
        String packageName = adClickInfo.getTargetPackage();
        
        if (AppUtils.isAppInstalled(packageName)) {
            StringDecryptor.decrypt("");
            return;
        }
        
        record.setPackageName(packageName);
        record.setExtraData(adClickInfo.getExtraData());
        record.setRecordJson(GsonUtils.toJson(adClickInfo.extraData));
        
        synchronized (pendingInstalls) {
            pendingInstalls.put(packageName, record);
        }
        startWorker();
    }

    /**
     * 持久化待处理的安装列表
     */
    private void persistPending() {
        synchronized (pendingInstalls) {
            storage.encode(STORAGE_KEY, GsonUtils.toJson(pendingInstalls));
        }
    }

    /**
     * 在后台线程持久化待处理的安装列表
     */
    public final void persistInBackground() {
        CommonCachedExecutors.getInstance().execute(this::persistPending);
    }

    /**
     * 检查安装状态并上报
     */
    private void checkPendingInstalls() {
        if (pendingInstalls.isEmpty()) {
            StringDecryptor.decrypt("");
            return;
        }
        StringDecryptor.decrypt("");
        if (AdConfigManager.isDebug2()) {
            StringDecryptor.decrypt("");
        }
        List<String> expiredPackages = new ArrayList<>();
        synchronized (pendingInstalls) {
        for (String packageName : pendingInstalls.keySet()) {
            PendingInstallRecord record = pendingInstalls.get(packageName);
            if (record.isExpired()) {
                StringDecryptor.decrypt("");
                expiredPackages.add(packageName);
                continue;
            }
            if (AppUtils.isAppInstalled(packageName)) {
                StringDecryptor.decrypt("");
                String extraData = pendingInstalls.get(packageName).getRecordJson();
                if(extraData != null){
                    StatisticsAdBean statisticsAdBean = GsonUtils.fromJson(extraData, StatisticsAdBean.class);
                    statisticsAdBean.setInstall(true);
                    StatisticsReporter.reportInstall(statisticsAdBean);
                }
                expiredPackages.add(packageName);
                continue;
            }
            StringDecryptor.decrypt("");
        }
        for (String packageName : expiredPackages) {
            pendingInstalls.remove(packageName);
        }
        }
        persistInBackground();
        if (!pendingInstalls.isEmpty()) {
            StringDecryptor.decrypt("");
            DelayedTaskThread.schedule(workerThread, 60_000);
        } else {
            StringDecryptor.decrypt("");
        }
    }

    /**
     * 主动检测是否有待安装广告上报
     */
    public void scheduleCheck() {
        if (!AdConfigManager.getSceneParams().isEnableAdClickStatisticsInstall()) {
            StringDecryptor.decrypt("");
            return;
        }
        if (pendingInstalls.isEmpty()) {
            StringDecryptor.decrypt("");
            return;
        }
        startWorker();
    }

    /**
     * 尝试启动工作线程
     */
    public final void startWorker() {
        if (workerThread == null) {
            Runnable workTask = this::checkPendingInstalls;
            workerThread = new DelayedTaskThread(workTask);
            DelayedTaskThread.startThread(workerThread);
        }
        if (!pendingInstalls.isEmpty()) {
            StringDecryptor.decrypt("");
            DelayedTaskThread.schedule(workerThread, 0);
        }
    }
}
