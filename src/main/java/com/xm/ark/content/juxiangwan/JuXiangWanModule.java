package com.xm.ark.content.juxiangwan;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.toomee.mengplus.manager.TooMeeManager;
import com.xm.ark.base.utils.device.Machine;
import com.xm.ark.content.base.ContentKeyConfig;
import com.xm.ark.content.base.ContentLog;
import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.model.SceneConfig;
import com.xm.ark.content.base.module.BaseContentModule;
import com.xm.ark.content.base.module.IJuXiangWanSceneModule;
import com.xm.ark.content.base.network.stat.ContentStatistics;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanLabel;
import com.xm.ark.content.base.scene.integral.jxw.JuXiangWanListener;

import unnamed.AdConfigManager;
import unnamed.StringDecryptor;

/**
 * 聚享玩模块的实现
 */
public final class JuXiangWanModule extends BaseContentModule implements IJuXiangWanSceneModule {

    private static final String TAG = StringDecryptor.decrypt("");
    private SceneConfig sceneConfig;
    private JuXiangWanListener listener;
    private JuXiangWanLabel showModule;

    @Override
    public boolean nativeInit(Application application, ContentParams contentParams) {
        if (showModule == null) {
            ContentLog.e(TAG, StringDecryptor.decrypt(""));
            return false;
        }

        //小于android 6.0 直接不管权限一律按默认值填充即可
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ContentLog.e(TAG, StringDecryptor.decrypt(""));
            initTooMee(Machine.getIMEI(application), null);
            return true;
        }

        boolean permissionResult = ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED;
        if (!permissionResult) {
            ContentLog.e(TAG, StringDecryptor.decrypt(""));
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String oaid = AdConfigManager.getMdidInfo().getOaid();
            ContentLog.e(TAG, StringDecryptor.decrypt("") + oaid);
            if (TextUtils.isEmpty(oaid)) {
                ContentLog.e(TAG, StringDecryptor.decrypt(""));
                return false;
            }
            initTooMee(null, oaid);
            return true;
        } else {
            permissionResult = ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt("")) == PackageManager.PERMISSION_GRANTED;
            if (!permissionResult) {
                ContentLog.e(TAG, StringDecryptor.decrypt(""));
                return false;
            }
            initTooMee(Machine.getIMEI(application), null);
            return true;
        }
    }

    private void initTooMee(String imei, String oaid) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(imei)) {
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(imei);
            buffer.append(StringDecryptor.decrypt(""));
        }
        if (!TextUtils.isEmpty(oaid)) {
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(StringDecryptor.decrypt(""));
            buffer.append(oaid);
            buffer.append(StringDecryptor.decrypt(""));
        }
        buffer.append(StringDecryptor.decrypt(""));
        buffer.append(StringDecryptor.decrypt(""));
        buffer.append(showModule.toString());

        ContentLog.e(TAG, StringDecryptor.decrypt("") + sceneConfig.getPlaceId());
        ContentLog.e(TAG, StringDecryptor.decrypt("") + Machine.getAndroidId(mApplication));
        // the token itself is not written to the log
        ContentLog.e(TAG, StringDecryptor.decrypt("") + (TextUtils.isEmpty(getContentKeyConfig().getJuxiangwanToken()) ? "" : "****"));
        ContentLog.e(TAG, StringDecryptor.decrypt("") + buffer.toString());
        TooMeeManager.init(mApplication, sceneConfig.getPlaceId(), Machine.getAndroidId(mApplication), getContentKeyConfig().getJuxiangwanToken(), buffer.toString(), null);
    }

    private ContentKeyConfig getContentKeyConfig() {
        return mContentParams.getContentKeyConfig();
    }

    @Override
    public void startSdk(Activity activity, SceneConfig sceneConfig) {
        this.sceneConfig = sceneConfig;
        if (sceneConfig == null || TextUtils.isEmpty(sceneConfig.getPlaceId())) {
            listener.onError(StringDecryptor.decrypt(""));
            return;
        }
        if (mContentParams == null || getContentKeyConfig() == null || TextUtils.isEmpty(getContentKeyConfig().getJuxiangwanToken())) {
            listener.onError(StringDecryptor.decrypt(""));
            return;
        }
        if (!checkInit()) {
            listener.onError(StringDecryptor.decrypt(""));
            return;
        }
        //当需要展示任务墙的界面在activity中调用该方法来打开任务墙。
        TooMeeManager.start(activity);
        ContentStatistics.newRequest(StringDecryptor.decrypt("")).config(sceneConfig).request();
        listener.onSuccess();
    }

    @Override
    public void setListener(JuXiangWanListener listener) {
        this.listener = listener;
    }

    @Override
    public void setShowModule(JuXiangWanLabel showModule) {
        this.showModule = showModule;
        if (this.showModule == JuXiangWanLabel.all) {
            this.showModule = JuXiangWanLabel.isfast_ispuzzle_isfish_ismobile;
        }
    }

    @Override
    public String codeName() {
        return StringDecryptor.decrypt("");
    }

    @Override
    public int getCode() {
        return 220;
    }

}
