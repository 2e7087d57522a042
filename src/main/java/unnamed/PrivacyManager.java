package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.SceneUtil;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;
import com.xm.ark.privacyAgreement.BackPrivacyAgreementAuthorizeDialog;
import com.xm.ark.privacyAgreement.PrivacyAgreementDialog;
import com.xm.ark.privacyAgreement.PrivacyAgreementVChangeDialog;

import org.json.JSONObject;

public class PrivacyManager {
    public static volatile PrivacyManager instance;
    public String noticeUrl;
    public String sessionId;
    public boolean agreed = false;
    public boolean privacyShown;
    public SharePrefenceUtils prefs;
    public AttributionState natureSource = AttributionState.getInstance();

    public PrivacyManager() {
        Application application = AdConfigManager.getApplication();
        prefs = new SharePrefenceUtils(application,
                StringDecryptor.decrypt(""));
        privacyShown = prefs.getBoolean(StringDecryptor.decrypt(""), false);
        noticeUrl = prefs.getString(StringDecryptor.decrypt(""));
    }

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    // ====== 获取隐私弹窗样式 ======
    public int getPrivacyDialogStyle() {
        return AdConfigManager.getSceneParams() != null
                ? AdConfigManager.getSceneParams().getPrivacyDialogStyle()
                : 0;
    }

    public void checkAndShowPrivacy(Activity activity, PrivacyCallback callback) {
        if (AccountCancelManager.getInstance().isOperationStarted()) {
            AccountCancelManager.getInstance().attach(activity, callback);
            return;
        }
        if (privacyShown) {
            callback.onPrivacyPassed();
            return;
        }

        if (TextUtils.isEmpty(natureSource.getChannel())) {
            // 渠道未知时先异步预判自然量，再决定是否弹窗
            natureSource.requestPrejudge(new PrejudgeCallback() {
                @Override
                public void onPrejudgeResult(PrejudgeNatureBean bean) {
                    if (isChannelAllowed()) {
                        if (bean.isNature()) {
                            continueFlow(PrivacyManager.this, activity, callback);
                        } else {
                            acceptPrivacy(PrivacyManager.this);
                            callback.onPrivacyPassed();
                        }
                    } else {
                        continueFlow(PrivacyManager.this, activity, callback);
                    }
                }
            }, false);
        } else {
            if (isChannelAllowed()) {
                boolean b = natureSource.isNature();
                if (b) {
                    continueFlow(PrivacyManager.this, activity, callback);
                } else {
                    acceptPrivacy(PrivacyManager.this);
                    callback.onPrivacyPassed();
                }
            } else {
                continueFlow(PrivacyManager.this, activity, callback);
            }
        }
    }

    public static void acceptPrivacy(PrivacyManager privacyManager) {
        privacyManager.setPrivacyShown();
    }

    public static void continueFlow(PrivacyManager manager, Activity activity, PrivacyCallback callback) {
        manager.showPrivacyDialog(activity, callback);
    }

    // ========== 隐私弹窗 ==========
    public final void showPrivacyDialog(Activity activity, PrivacyCallback callback) {
        AccountCancelManager.getInstance().requestCancelState(new ActivateCallback() {
            @Override
            public void onResult(boolean isCancelDialog) {
                if (isCancelDialog) {
                    AccountCancelManager.getInstance().attach(activity, callback);
                } else {
                    PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity);
                    callback.onDialogEvent(0); // 显示弹窗
                    dialog.show(new Runnable() {
                        @Override
                        public void run() {
                            acceptPrivacy(PrivacyManager.this);
                            setAgreed(false, true);
                            callback.onDialogEvent(1); // 点击同意
                            callback.onPrivacyPassed();
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            callback.onDialogEvent(2); // 点击取消
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                onResult(false);
            }
        });
    }

    public void setAgreed(boolean agreed, boolean reRequest) {
        boolean lastAgreed = this.agreed;
        this.agreed = agreed;
        if (lastAgreed && !agreed) {
            EventTracker.getInstance().init(agreed);
            AdStatsManager.getInstance(AdConfigManager.getApplication()).updateAgreed(agreed);

            // 尚无预判结果时重新请求一次
            if (reRequest && !AttributionState.getInstance().hasPrejudgeResult()) {
                AttributionState.getInstance().requestPrejudge(new PrejudgeCallback() {
                    @Override
                    public void onPrejudgeResult(PrejudgeNatureBean bean) {

                    }
                }, true);
            }
        }
    }

    public void showBackPrivacyDialog(Activity activity) {
        BackPrivacyAgreementAuthorizeDialog.show(activity, new Runnable() {
            @Override
            public void run() {
            }
        }, new Runnable() {
            @Override
            public void run() {
                SceneAdParams sceneParams = AdConfigManager.getSceneParams();
                if (sceneParams != null && sceneParams.getPrivacyPolicyListener() != null) {
                    sceneParams.getPrivacyPolicyListener().onRejectPrivacy();
                }
                performLogout(PrivacyManager.this, activity);
            }
        });
    }

    public boolean isChannelAllowed() {
        SceneAdParams sceneParams = AdConfigManager.getSceneParams();
        if (sceneParams == null) return true;

        // 若配置了渠道列表，当前渠道在列表内则返回 false
        if (null != sceneParams.getPrivacyActivityChannel() && !TextUtils.isEmpty(natureSource.getChannel())) {
            for (String channel : sceneParams.getPrivacyActivityChannel()) {
                if (natureSource.getChannel().equals(channel)) {
                    return false;
                }
            }
        }
        // 没命中列表时，privacyMode 为 0 才返回 true
        return sceneParams.getPrivacyMode() == 0;
    }

    public boolean needsNatureCheck(PrejudgeNatureBean bean) {
        if (privacyShown) {
            return false;
        }
        return isChannelAllowed() ? bean.isNature() : true;
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void requestRemoteConfig(final Activity activity) {
        StandardChecker.markChecked(1);
        NoticeNetController.getInstance().requestNotice(noticeUrl,
                jsonObject -> applyRemoteConfig(activity, jsonObject),
                error -> {
                });
    }

    public boolean isPrivacyShown() {
        return privacyShown;
    }

    public final void setPrivacyShown() {
        privacyShown = true;
        prefs.putBoolean(StringDecryptor.decrypt(""), true);
    }

    public String getSessionId() {
        sessionId = prefs.getString(StringDecryptor.decrypt(""));
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = SceneUtil.newSessionId();
            prefs.putString(StringDecryptor.decrypt(""), sessionId);
        }
        return sessionId;
    }

    private void applyRemoteConfig(Activity activity, JSONObject jsonObject) {
        boolean isUpdate = jsonObject.optBoolean(StringDecryptor.decrypt(""), false);
        String url = jsonObject.optString(StringDecryptor.decrypt(""));
        String content = jsonObject.optString(StringDecryptor.decrypt(""));

        noticeUrl = url;
        if (isUpdate) {
            PrivacyAgreementVChangeDialog.show(activity, content);
        }
        prefs.putString(StringDecryptor.decrypt(""), url);
    }

    public static void performLogout(PrivacyManager manager, Activity activity) {
        manager.logout(activity);
    }

    public final void logout(Activity activity) {
        prefs.putBoolean(StringDecryptor.decrypt(""), false);
        prefs.putString(StringDecryptor.decrypt(""), null);
        LogoutHintActivity.logoutOperating(activity);
        AccountCancelManager.getInstance().setOperationStarted(false);
        AccountCancelManager.getInstance().dispatchResult(false);
        ActivityUtils.finishAllActivities();
        ThreadUtils.runInUIThreadDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 100L);
    }



}
