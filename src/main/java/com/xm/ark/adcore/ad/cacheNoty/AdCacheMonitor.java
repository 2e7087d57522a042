package com.xm.ark.adcore.ad.cacheNoty;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.core.manager.ProcessLifecycleObserver;
import com.xm.ark.adcore.global.AdPositionType;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdConfigCache;
import unnamed.AdEcpmCallback;
import unnamed.AdHolder;
import unnamed.AdUploadConfig;
import unnamed.BooleanCallback2;
import unnamed.CacheLoader;
import unnamed.NetworkChangeListener;
import unnamed.NetworkEvent;
import unnamed.RepeatingTimer;
import unnamed.StatisticsReporter;
import unnamed.StringDecryptor;

/**
 * 广告缓存监听器
 */
public class  AdCacheMonitor implements BooleanCallback2, NetworkChangeListener {
    public final static List<AdEcpmCallback> listeners = new CopyOnWriteArrayList<>();
    public volatile static boolean registered = false;
    public volatile static boolean resumed = false;

    public static List<MonitorEntry> entries = new ArrayList<>();

    /**
     * 每隔一分钟，请求一次缓存
     */
    public final CacheLoader cacheLoader = new CacheLoader(this);
    public final RepeatingTimer countDownTimer =
            new RepeatingTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + (millisUntilFinished / 1000L) + StringDecryptor.decrypt("");
                }

                @Override
                public void scheduleRemaining(int count) {
                    StringDecryptor.decrypt("");
                    String message = StringDecryptor.decrypt("") + (count == Integer.MAX_VALUE ? StringDecryptor.decrypt("") : count)+ StringDecryptor.decrypt("") + Thread.currentThread().getName();
                    ThreadUtils.runInGlobalWorkThread(cacheLoader::loadCache);
                }
            };

    public AdCacheMonitor() {
    }

    /**
     * 缓存的开关
     */
    public static boolean isCacheEnabled() {
        AdUploadConfig adReqFreqConfig = AdConfigCache.getCachedConfig();
        boolean logicFlag = adReqFreqConfig != null && adReqFreqConfig.adReqFreqConfigDto != null &&
                adReqFreqConfig.adReqFreqConfigDto.highPriceUnshowRecycleStatus == 1;

        return logicFlag;
    }

    /**
     * 缓存价格监听
     * @param positionType 广告位
     * @param ecpm 广告Ecpm
     */
    public static void dispatchEcpmToListeners(@AdPositionType int positionType, double ecpm) {
        if(listeners.size() == 0) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }
        for(AdEcpmCallback listener : listeners) {
            ThreadUtils.runInUIThread(() -> listener.onEcpm(positionType, ecpm));
        }
    }

    public static void addEntry(@Nullable LifecycleOwner lifecycleOwner, @NonNull AdEcpmCallback listener) {
        synchronized (AdCacheMonitor.class) {
            entries.add(new MonitorEntry(lifecycleOwner, listener));
        }
        if(lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if(event == Lifecycle.Event.ON_DESTROY) {
                        unregister(lifecycleOwner, listener);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                    }
                }
            });
        }
    }

    public static synchronized void unregisterEntry(@Nullable LifecycleOwner owner, @NonNull AdEcpmCallback listener) {
        for (MonitorEntry entry : entries) {
            if (entry.owner == owner && entry.listener == listener) {
                entry.enabled = true;
                entry.clearRefs();
                return;
            }
        }
    }

    public static void postCheckEvent(boolean constraintMet) {
        EventBus.getDefault().post(new NetworkEvent(constraintMet));
    }

    public static void registerListener(@Nullable LifecycleOwner lifecycleOwner, @NonNull AdEcpmCallback listener) {
        if(!registered) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            addEntry(lifecycleOwner, listener);
            return;
        }
        resumed = true;
        if(!isCacheEnabled()) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }
        listeners.add(listener);
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + listener;
        if(lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    StringDecryptor.decrypt("");
                    String removeMessage = StringDecryptor.decrypt("") + listener;
                    removeListener(listener);
                }
            });
        } else {
            StringDecryptor.decrypt("");
            String noOwnerMessage = StringDecryptor.decrypt("") + listener;
        }
        postCheckEvent(true);
    }

    public static void unregister(LifecycleOwner lifecycleOwner, AdEcpmCallback listener) {
        AdCacheMonitor.unregisterEntry(lifecycleOwner, listener);
    }

    public static void removeListener(@NonNull AdEcpmCallback listener) {
        listeners.remove(listener);
        if(listeners.size() == 0) {
            postCheckEvent(false);
        }
    }

    /**
     * 根据事件开启或停止倒计时
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(NetworkEvent event) {
        if(event.getValue()) {
            if(!registered || !resumed) {
                if(!registered) {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                } else {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                }
                return;
            }
            countDownTimer.startTimer();
        } else {
            stopCountDown();
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }
    }

    /**
     * 缓存开关开启时发出开始事件
     */
    public void startLoading() {
        if(!isCacheEnabled()) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }
        checkStartEvent(new NetworkEvent(true));
    }

    /**
     * 在开启成功后，将队列的广告注册到队列里
     */
    public final synchronized void flushEntries() {
        synchronized (AdCacheMonitor.class) {
            if(entries.size() == 0) {
                return;
            }
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            for(MonitorEntry entry : entries) {
                if(!entry.enabled) {
                    registerListener(entry.owner, entry.listener);
                }
            }
            entries.clear();
        }
    }

    /**
     * 广告后台是否开启
     * 是则开始缓存
     * 否则则不执行操作
     */
    public void startCacheLoad() {
        if(!isCacheEnabled()) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }
        startLoading();
    }

    public void start() {
        // 初始化标志位
        registered = true;
        ProcessLifecycleObserver.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        flushEntries();
    }

    public void stop() {
        ProcessLifecycleObserver.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        registered = false;
        stopCountDown();
    }

    @Override
    public void onCacheMapReady(HashMap<Integer, AdHolder> cacheMap) {
        if(cacheMap.size() == 0) {
            return;
        }
        for(Map.Entry<Integer, AdHolder> entry : cacheMap.entrySet()) {
            AdHolder holder = entry.getValue();
            holder.setNotified(true);
            StringDecryptor.decrypt("");
            String message = StringDecryptor.decrypt("") +
                            holder.adLoader.getPositionType() +
                            StringDecryptor.decrypt("") + holder.adLoader.getPositionId() +
                            StringDecryptor.decrypt("") + holder.adLoader.getEcpm();
            dispatchEcpmToListeners(holder.adLoader.getPositionType(), holder.adLoader.getEcpm());
            StatisticsReporter.report(holder.adLoader.getStatisticsAdBean());
        }
    }

    public void stopCountDown() {
        countDownTimer.cancelTimer();
    }

    @Override
    public void onToggled(boolean newBooleanValue) {
        AdUploadConfig adReqFreqConfig = AdConfigCache.getCachedConfig();
        boolean logicFlag = adReqFreqConfig != null && adReqFreqConfig.adReqFreqConfigDto != null &&
                adReqFreqConfig.adReqFreqConfigDto.highPriceBackendNotify == 1;
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") +
                        newBooleanValue + StringDecryptor.decrypt("") + logicFlag;

        if(!logicFlag) {
            if(newBooleanValue) {
                startCacheLoad();
            } else {
                stopCountDown();
            }
        }
    }

    public static final class MonitorEntry {
        public LifecycleOwner owner;
        public AdEcpmCallback listener;
        public boolean enabled;

        public MonitorEntry(LifecycleOwner lifecycleOwner, AdEcpmCallback listener) {
            this.owner = lifecycleOwner;
            this.listener = listener;
        }

        public final void clearRefs() {
            owner = null;
            listener = null;
        }
    }
}
