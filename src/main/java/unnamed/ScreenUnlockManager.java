package unnamed;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.lorvaria.base.bean.home.config.PullUpAppBeanV2;
import com.lorvaria.base.utils.date.DateStyle;
import com.lorvaria.cleaner.base.CleanerApplication;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * 开锁屏管理类
 */
public class ScreenUnlockManager {

    public static final String pullbackTimeKey = StringDecryptor.decrypt("");
    public static final String pullCountKey = StringDecryptor.decrypt("");

    public static ScreenReceiver receiver;
    public static volatile ScreenUnlockManager instance;
    public static volatile boolean isHandling = false;

    public static @NotNull ScreenUnlockManager getInstance() {
        if (instance == null) {
            synchronized (ScreenUnlockManager.class) {
                if (instance == null) {
                    instance = new ScreenUnlockManager();
                }
            }
        }
        return instance;
    }

    public class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            handleIntent(context, intent);
        }
    }

    public void handleIntent(Context context, Intent intent) {
        if (!isScreenOn()) {
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        } else if (isKeyguardLocked()) {
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        if (isHandling) {
            return;
        }
        isHandling = true;
        if(intent != null){
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {
                LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + action);
                if (StringUtils.equals(StringDecryptor.decrypt(""), action)) {
                    pullUpApp();
                } else {
                    LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                }
            }
        }else{
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            pullUpApp();
        }
        isHandling = false;
    }

    public final Boolean checkDailyLimit(int pullbackLimit){
        long loop24StarTime = ConfigPrefs.getLoop24StarTime();

        LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + TimeFormatter.INSTANCE.format(loop24StarTime, DateStyle.MM_DD_HH_MM_SS_EN.getValue()) + StringDecryptor.decrypt(""));
        //1 首先判断最后一条数据是否超过24小时，超过则更新时间重置限制次数
        if(loop24StarTime == 0 || (System.currentTimeMillis() - loop24StarTime) > 24 * 60 * 60 * 1000){
            ConfigPrefs.setLoop24StarTime(System.currentTimeMillis());
            SharedPrefsHelper2.putInt(CleanerApplication.get(), pullCountKey, 0);

            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + TimeFormatter.INSTANCE.format(ConfigPrefs.getLoop24StarTime(), DateStyle.MM_DD_HH_MM_SS_EN.getValue()) + StringDecryptor.decrypt(""));
        }

        int callTimes = SharedPrefsHelper2.getInt(CleanerApplication.get(), pullCountKey, 0);
        LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + callTimes);

        if(callTimes >= pullbackLimit){
            return true;
        }

        return false;
    }

    public final Boolean isScreenOn() {
        final Application instance = CleanerApplication.get();
        if (instance == null) {
            return false;
        }
        final PowerManager powerManager = (PowerManager) instance.getSystemService(StringDecryptor.decrypt(""));
        if (powerManager == null) {
            return false;
        }
        return powerManager.isInteractive();
    }

    public final void pullUpApp(){
        LogWriter.logEvent(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));

        if (CleanerApplication.Companion.isAppRunning()) {
            LogWriter.logEvent(StringDecryptor.decrypt(""),StringDecryptor.decrypt(""));
            return;
        }

        //1 首先获取PullUpAppBean；
        PullUpAppBeanV2 pullUpAppBean = CommonSettingConfig.getInstance().getPullUpAppBean();

        LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + JSON.toJSONString(pullUpAppBean) + StringDecryptor.decrypt(""));

        if(pullUpAppBean == null){
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            return;
        }
        //2 获取上次拉起时间，如果为默认值则更新时间并返回
        long lastShowTime = SharedPrefsHelper2.getLong(CleanerApplication.get(), pullbackTimeKey, 0L);

        if(lastShowTime == 0){
            SharedPrefsHelper2.putLong(CleanerApplication.get(), pullbackTimeKey, System.currentTimeMillis());

            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + pullUpAppBean.getPullbackInterval() + StringDecryptor.decrypt(""));
            return;
        }
        //3 判断拉起间隔与每日次数限制，任一配置为0则不拉起
        LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + (System.currentTimeMillis() - lastShowTime) / 1000 + StringDecryptor.decrypt(""));

        if(pullUpAppBean.getPullbackLimit() > 0 && pullUpAppBean.getPullbackInterval() > 0 && (System.currentTimeMillis() - lastShowTime > (pullUpAppBean.getPullbackInterval() * 1000)) && !checkDailyLimit(pullUpAppBean.getPullbackLimit())){
            Intent intentStartActivity = new Intent(CleanerApplication.get(), CleanerADStartActivity.class);
            intentStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intentStartActivity.putExtra(StringDecryptor.decrypt(""), true);
            CleanerApplication.get().startActivity(intentStartActivity);
            SharedPrefsHelper2.putLong(CleanerApplication.get(), pullbackTimeKey, System.currentTimeMillis());
            SharedPrefsHelper2.putInt(CleanerApplication.get(), pullCountKey, SharedPrefsHelper2.getInt(CleanerApplication.get(), pullCountKey, 0) + 1);
            EventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }else{
            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + pullUpAppBean.getPullbackInterval() + StringDecryptor.decrypt("") + (System.currentTimeMillis() - lastShowTime > (pullUpAppBean.getPullbackInterval() * 1000)) + StringDecryptor.decrypt("") + checkDailyLimit(pullUpAppBean.getPullbackLimit()));
        }

    }

    public final Boolean isKeyguardLocked() {
        Application instance = CleanerApplication.get();
        if (instance == null) {
            return false;
        }
        KeyguardManager keyguardManager = (KeyguardManager) instance.getSystemService(StringDecryptor.decrypt(""));
        if (keyguardManager == null) {
            return false;
        }
        return keyguardManager.inKeyguardRestrictedInputMode();
    }

    /**
     * 注册广播接收器
     */
    public void registerReceiver(Context ctx){
        if(receiver == null){
            receiver = new ScreenReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecryptor.decrypt(""));
            ctx.getApplicationContext().registerReceiver(receiver, filter);

            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }

    /**
     * 解注册广播接收器
     */
    public void unregisterReceiver(Context ctx){
        if(receiver != null && ctx != null && ctx.getApplicationContext() != null){
            ctx.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;

            LogWriter.logEvent(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }
}
