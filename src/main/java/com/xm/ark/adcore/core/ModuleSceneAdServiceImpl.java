package com.xm.ark.adcore.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xm.ark.base.services.IModuleSceneAdService;

import unnamed.AdConfigManager;
import unnamed.AppPrefs2;

/**
 * The ad SDK's facts for the other modules: what the host set in its SDK params, its channel, and
 * the SDK's version, which is the version of the app it ships in.
 */
@Route(path = "/sceneAd/provider/SceneAdService")
public class ModuleSceneAdServiceImpl implements IModuleSceneAdService {

    private PackageInfo packageInfo;

    @Override
    public void init(Context context) {
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = new PackageInfo();
        }
    }

    @Override
    public String getPrdId() {
        return AdConfigManager.getPrdId();
    }

    @Override
    public String getCurChannel() {
        return AppPrefs2.getChannel();
    }

    @Override
    public String getAgreementPageUrl() {
        SceneAdParams params = AdConfigManager.getSceneParams();
        return params != null ? params.getUserAgreementUrl() : null;
    }

    @Override
    public String getPolicyPageUrl() {
        SceneAdParams params = AdConfigManager.getSceneParams();
        return params != null ? params.getPolicyUrl() : null;
    }

    @Override
    public String getSDKVersionName() {
        return packageInfo.versionName;
    }

    @Override
    public int getSDKVersionCode() {
        return packageInfo.versionCode;
    }
}
