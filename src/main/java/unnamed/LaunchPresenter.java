package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.quavafen.launch.R;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tool.utils.permission.PermissionGuideActivity;

import java.util.List;

public abstract class LaunchPresenter implements LaunchListener {


    public AppCompatActivity activity;

    /**
     * Called with the enabled flag once the startup checks have finished.
     */
    public abstract void onResult(boolean b);

    /**
     * Queries the activation state, then continues with the permission step or the activation request.
     */
    public void checkActivation() {

        ApiClient.getInstance().queryActivation(new IResponse<Boolean>() {
            @Override
            public void onFailure(String s, String s1) {
                Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                requestActivate();
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                if (aBoolean) {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    requestImeiPermission();
                } else {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    requestActivate();
                }
            }
        });
    }

    public final void preloadAd() {
        if (null != ApiClient.getInstance()) {
            ApiClient.getInstance().activate(activity.getApplicationContext(), false, AppPrefs2.getChannel(), AppPrefs2.getFlagCached(), new IResponse<Object>() {
                @Override
                public void onFailure(String s, String s1) {
                    fetchRemoteConfig();
                    //激活失败后，上报信息
                    ServerReporter.getInstance().reportIfNeeded();
                }

                @Override
                public void onSuccess(Object o) {
                    fetchRemoteConfig();
                }
            });
            ApiClient.getInstance().initSdk(activity.getApplicationContext());
        }
    }


    /**
     * 请求激活
     */
    public void requestActivate() {
        Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        AdConfigManager.registerEventListener(1, deviceActivateBean -> {
            handleDeviceActivate(deviceActivateBean);
        });
    }

    /**
     * 处理激活完成
     */
    private void handleDeviceActivate(DeviceActivateBean deviceActivateBean) {
        if (deviceActivateBean != null && !TextUtils.isEmpty(deviceActivateBean.activityChannel)) {
            String channel = deviceActivateBean.activityChannel;
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + channel + StringDecryptor.decrypt("") + ActivityUtils2
                    .getActivityTag(activity) + StringDecryptor.decrypt("") + deviceActivateBean.isNatureChannel);
            AppPrefs2.setChannel(channel);
            CacheStore.saveChannel(channel);
            AppPrefs2.setFlagCached(deviceActivateBean.isNatureChannel);
            AppPrefs2.trackChannel(deviceActivateBean.winningIdea);
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            AdConfigManager.openActivityWithCallback(activity, new ActivateCallback() {
                @Override
                public void onResult(boolean firstActivate) {
                    Logger3.info(StringDecryptor.decrypt("") + firstActivate, StringDecryptor.decrypt("") + firstActivate);
                    if (!firstActivate) {
                        callInitAds(LaunchPresenter.this);
                    }
                }

                @Override
                public void onFailure() {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    callInitAds(LaunchPresenter.this);
                }
            });
        } else {
            fetchRemoteConfig();
        }
    }

    public static void callInitAds(LaunchPresenter presenter) {
        presenter.initAds();
    }



    /**
     * 请求自然量标识
     */
    public void fetchNatureFlag() {
        Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (null != ApiClient.getInstance()) {
            ApiClient.getInstance().queryNatureFlag(activity.getApplicationContext(), new IResponse<Boolean>() {
                @Override
                public void onFailure(String s, String s1) {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    proceed();
                }

                @Override
                public void onSuccess(Boolean aBoolean) {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + aBoolean);
                    AppPrefs2.setEnabled(aBoolean);
                    proceed();
                }
            });

        }
    }


    /**
     * 是否同意权限申请
     */
    public void requestImeiPermission() {
        if (PermissionStore.isExpired(StringDecryptor.decrypt("")) && Build.VERSION.SDK_INT <= 28) {
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            Logger3.logFlag(StringDecryptor.decrypt(""), false);
            PermissionGuideActivity.requestPermissions(activity, activity.getResources().getString(R.string.imei_permission_tips), new PermissionGuideActivity.PermissionCallback() {
                @Override
                public void onPermissionResult(boolean isGranted, List<String> permission, List<String> deniedPermission) {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + isGranted);
                    Logger3.logFlag(StringDecryptor.decrypt(""), isGranted);
                    PermissionStore.storeCurrentTime(StringDecryptor.decrypt(""));
                    requestActivate();
                }
            }, StringDecryptor.decrypt(""));
        } else {
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            Logger3.logFlag(StringDecryptor.decrypt(""), false);
            requestActivate();
        }


    }

    /**
     * Requests the remote config and stores the nature channel flag from it.
     */
    public void fetchRemoteConfig() {
        ApiClient.getInstance().queryConfig(new IResponse<JSONObject>() {
            @Override
            public void onFailure(String s, String s1) {
                Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                fetchNatureFlag();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (null != jsonObject && jsonObject.containsKey(StringDecryptor.decrypt(""))) {
                    AppPrefs2.setNatureChannel(jsonObject.getBoolean(StringDecryptor.decrypt("")));
                }
                Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + AppPrefs2.getNatureChannel());
                fetchNatureFlag();
            }
        });
    }

    public void attach(AppCompatActivity act) {
        activity = act;
        ensureSetup();

        Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

        if (TextUtils.isEmpty(AppPrefs2.getChannel())) {
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

            AdConfigManager.showAdWithListener(act, new PrivacyCallback() {
                @Override
                public void onPrivacyPassed() {
                    AdConfigManager.initSimple(act.getApplication(), false);
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    AppPrefs2.setFirstLaunch(true);
                    ApiClient.prepare();
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    checkActivation();
                    //开屏成功后展示toolScreen
                    if (null != ServiceRouter.getInstance().getToolScreenService()) {
                        ServiceRouter.getInstance().getToolScreenService().showScreen(act.getApplicationContext());
                    }
                    SplashRouter.trackReferrer(act);
                    if (!AppPrefs2.getFlagCached()) {
                        Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        loadAd();
                    }
                }

                @Override
                public void onDialogEvent(int code) {
                    if (code == 2) {
                        AppPrefs2.setChannel("");
                        AppPrefs2.setFirstLaunch(false);
                        CacheStore.saveChannel("");
                    }
                    Logger3.info(StringDecryptor.decrypt(""), code + "");
                }
            });
        } else {
            ApiClient.prepare();
            AppPrefs2.setFirstLaunch(true);
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            checkActivation();
            if (null != ServiceRouter.getInstance().getToolScreenService()) {
                ServiceRouter.getInstance().getToolScreenService().showScreen(act.getApplicationContext());
            }
            SplashRouter.trackReferrer(act);
            if (!AppPrefs2.getFlagCached()) {
                Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                loadAd();
            }
        }
    }

    public void proceed() {
        if (AppPrefs2.getEnabled()) {
            AdConfigManager.setPersonalizedAd(true);
            onResult(AppPrefs2.getEnabled());
        } else {
            onResult(AppPrefs2.getEnabled());
            ServiceRouter.getInstance().getForceUpgradeService().handleUpgrade(ConfigManager2.getUpgradeConfig(), ConfigManager2.getInstance().getSettings());
            ServiceRouter.getInstance().getForceUpgradeService().refresh();
        }
    }

    public final void ensureSetup() {
        if (!AppPrefs2.getSetup()) {
            Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            ApiClient.initLocal();
            AppPrefs2.setSetup(true);
        }
    }


    public final void initAds() {
        if (!AppPrefs2.getFlagCached()) {
            MainThreadPoster.post(new Runnable() {
                @Override
                public void run() {
                    Logger3.info(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    ApiClient.getInstance().startSdk(getActivity(LaunchPresenter.this).getApplication());
                }
            }, 1000L);
        }
        preloadAd();
    }



    public static AppCompatActivity getActivity(LaunchPresenter launchPresenter) {
        return launchPresenter.activity;
    }
}
