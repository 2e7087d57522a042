package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;
import com.lorvaria.cleaner.module.home.resultpage.view.ResultAdStyle;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class ResultPageAdManager {
    public static final String tag = StringDecryptor.decrypt("");
    public static volatile ResultPageAdManager instance;
    
    // 广告统计上报开关
    public boolean reportEnabled = false;
    
    public static ResultPageAdManager getInstance() {
        if (instance == null) {
            synchronized (ResultPageAdManager.class) {
                if (instance == null) {
                    instance = new ResultPageAdManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * 获取已记录的展示次数
     */
    public final int getShowCount() {
        return SharedPrefsHelper.getInt(
            StringDecryptor.decrypt(""),
            0
        );
    }
    
    /**
     * 获取提示文案和显示时长
     * 首次返回 (文案, 10)，之后返回 (文案, 15)
     * @return Pair<String, Integer> - String: 文案, Integer: 显示时长
     */
    public Pair<String, Integer> getPromptPair() {
        if (isFeatureOn()) {
            saveFirstRunFlag(false);   // 关键：把“首次”标记置 false
            String copywriting = StringDecryptor.decrypt("");
            return new Pair<>(StringDecryptor.decrypt(""), 10); // 文案、显示时长10
        } else {
            String copywriting = StringDecryptor.decrypt("");
            return new Pair<>(StringDecryptor.decrypt(""), 15); // 文案、显示时长15
        }
    }
    

    /** 当被调度器触发时，尝试启动快启 */
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            launchQuickenIfEligible();
        }
    };

    public boolean blocked = false;        // 屏蔽标记


    /**
     * 5 秒后再查一次
     */
    public void scheduleCheck() {
        String testData = StringDecryptor.decrypt("") + 5000;
        TaskScheduler.removeCallbacks(checkRunnable);
        TaskScheduler.postDelayed(checkRunnable, 5000L);
    }

    /**
     * 真正把快启页拉起来
     */
    public void launchQuickenIfEligible() {
        if (AppPrefs.isRestricted(CommonApp.get().getContext())) {
            StringDecryptor.decrypt("");
            return;
        }
        if (AppPrefs2.isRestricted()) {
            StringDecryptor.decrypt("");
            return;
        }
        if (getShowCount() > 1) {
            StringDecryptor.decrypt("");
            return;
        }

        if (blocked) {
            StringDecryptor.decrypt("");
            return;
        }

        if (ProcessForegroundHolder.getInstance().getState().isForeground()) {
            StringDecryptor.decrypt("");
            Intent intent = new Intent(CommonApp.get().getContext(), NewQuickenActivity.class);
            intent.putExtra(StringDecryptor.decrypt(""), true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            CommonApp.get().getContext().startActivity(intent);

            StringDecryptor.decrypt("");
        }
    }



    /**
     * 传入值与列表中任一项相同时，标记为屏蔽。
     *
     * @param flavor 待判定的值，null 或空则忽略
     */
    public void checkBlockedChannel(String flavor) {
        if (TextUtils.isEmpty(flavor)) return;
        if (   flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))
            || flavor.equals(StringDecryptor.decrypt(""))) {
            blocked = true;
        }
    }


    /* ========== 首次开关逻辑开始 ========== */

    /**
     * 首次开关，默认 true。
     */
    public final boolean isFeatureOn() {
        return SharedPrefsHelper.getBoolean(
                StringDecryptor.decrypt(""), true);
    }

    public final void saveFirstRunFlag(boolean flag) {
        SharedPrefsHelper.putBoolean(
                StringDecryptor.decrypt(""), flag);
    }
    // 广告实例
    public AdWorker adWorker = null;

    /**
     * 加载并显示结果页广告
     * 已记录的展示时间与当前时间同一天时跳过
     * 
     * @param hostActivity 承载广告的 Activity
     */
    public void loadResultAd(final Activity hostActivity) {
        if (hostActivity == null) {
            return;
        }
        long lastShowTime = SharedPrefsHelper.getLong(
                StringDecryptor.decrypt(""), 0L);
        if (DateUtils.isSameDay(lastShowTime, System.currentTimeMillis())) {
            // 今天已经展示过广告，跳过
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            return;
        }

 
        SceneAdRequest adRequest = new SceneAdRequest(
                StringDecryptor.decrypt("")
        );
        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setCusStyleRenderFactory((styleType, context1, parent, nativeAd) -> new ResultAdStyle(context1, parent));
        adWorker = new AdWorker(hostActivity, adRequest, adWorkerParams, new AdLogListener() {

            @Override
            public void onAdLoaded() {

                if (hostActivity == null) {
                    return;
                }
                if (hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    return;
                }
                adWorker.o0O0000o(hostActivity);
            }

            @Override
            public void onAdFailed(String s) {
                if (AppFlags.getEnabled()) {
                    Toast.makeText(hostActivity, StringDecryptor.decrypt("") + s, Toast.LENGTH_SHORT).show();
                }
 
            }

            @Override
            public void onAdClicked() {
    
            }

            // 视频广告播放完毕
            @Override
            public void onVideoFinish() {
                super.onVideoFinish();
          
            }

            // 激励成功
            @Override
            public void onStimulateSuccess() {
                super.onStimulateSuccess();
           
            }

            // 视频广告被跳过
            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
    
            }

            // 广告关闭
            @Override
            public void onAdClosed() {
                super.onAdClosed();
        
            }

            // 广告展示
            @Override
            public void onAdShowed() {
                super.onAdShowed();
                // 记录展示时间
                SharedPrefsHelper.putLong(
                        StringDecryptor.decrypt(""),
                        System.currentTimeMillis());
           
            }

            // 广告展示失败
            @Override
            public void onAdShowFailed() {

            }

            @Override
            public void onRewardFinish() {
                super.onRewardFinish();
            
            }
        });
        adWorker.oOo0o0O0();


    }

    /**
     * 增加屏显次数
     */
    public void incrementShowCount() {
        if (AppPrefs.isRestricted(CommonApp.get().getContext())) {
            return;
        }
        if (AppPrefs2.isRestricted()) {
            return;
        }

        int currentCount = getShowCount() + 1;
        long newCount = Math.min(currentCount, Integer.MAX_VALUE);
        SharedPrefsHelper.putInt(
                StringDecryptor.decrypt(""),
                (int)newCount
        );
    }

    /**
     * 上报事件（仅当 reportEnabled=true 时触发）
     */
    public void reportEvent(String eventData) {
        if (reportEnabled) {
            EventTracker3.INSTANCE.track(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt(""),
                    eventData
            );
        }
    }

    /**
     * 设置上报开关
     */
    public void setReportEnabled(boolean flag) {
        this.reportEnabled = flag;
    }
    
    /**
     * 释放 AdWorker 引用
     */
    public void releaseAdWorker() {
        if (adWorker != null) {
            adWorker = null;
        }
    }
}
