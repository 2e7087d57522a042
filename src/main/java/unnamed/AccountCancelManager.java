package unnamed;

import android.app.Activity;

import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountCancelManager {

    public static final String TAG = StringDecryptor.decrypt("");
    public static volatile AccountCancelManager instance;

    public boolean noticeShown = new SharePrefenceUtils(AdConfigManager.getApplication(), StringDecryptor.decrypt(""))
            .getBoolean(StringDecryptor.decrypt(""), false);
    public boolean cancelAccount;
    public boolean canCancel;
    public boolean operationStarted = false;
    public DeviceActivateBean activateBean;
    public Activity activity;
    public PrivacyCallback listener;
    public List<ActivateCallback> pendingCallbacks;
    public List<ActivateCallback> cancelCallbacks;

    public AccountCancelManager() {
        SharePrefenceUtils sp = new SharePrefenceUtils(AdConfigManager.getApplication(),
                StringDecryptor.decrypt(""));
        cancelAccount = sp.getBoolean(StringDecryptor.decrypt(""), false);
        canCancel = sp.getBoolean(StringDecryptor.decrypt(""), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<ActivateCallback>());
        cancelCallbacks = Collections.synchronizedList(new ArrayList<ActivateCallback>());
    }

    public static AccountCancelManager getInstance() {
        if (instance == null) {
            synchronized (AccountCancelManager.class) {
                if (instance == null) {
                    instance = new AccountCancelManager();
                }
            }
        }
        return instance;
    }

    public void saveCancelState(boolean cancelAccount, boolean canCancel, long cancelTime) {
        this.cancelAccount = cancelAccount;
        this.canCancel = canCancel;
        AdConfigManager.getInstance(AdConfigManager.getApplication()).saveSwitchState(cancelAccount, canCancel, cancelTime);
    }

    public final void applyBean(DeviceActivateBean bean) {
        saveCancelState(bean.isCancelAccount,
                bean.isCanCancel,
                bean.applyCancelTime != null ?
                        bean.applyCancelTime : 0L);
    }

    public void attach(Activity activity, PrivacyCallback listener) {
        if (noticeShown) {
            return;
        }
        if (!canCancel) {
            return;
        }
        this.activity = activity;
        this.listener = listener;
    }

    public void handleActivateResult(DeviceActivateBean bean) {
        String funName = StringDecryptor.decrypt("");

        if (bean == null || bean.code != 200) {

            notifyCallbacks(false);

            String failMsg = StringDecryptor.decrypt("") + (bean != null ? String.valueOf(bean.code) : null);
            return;
        }

        activateBean = bean;

        saveNotice(bean.isShowNotice);

        applyBean(bean);

        if (pendingCallbacks != null && pendingCallbacks.size() > 0) {

            if (bean.isShowNotice) {
                showAppStopOperation();
            } else if (bean.isCancelAccount) {
                if (canCancel) {
                    cancelCallbacks.addAll(pendingCallbacks);

                }
                showLogoutHint();
            }

            boolean shouldShowDialog = bean.isShowNotice || bean.isCancelAccount;
            notifyCallbacks(shouldShowDialog);
        }
    }

    public void requestCancelState(ActivateCallback callback) {
        String funName = StringDecryptor.decrypt("") + noticeShown;

        if (noticeShown) {
            showAppStopOperation();
            callback.onResult(true);
            return;
        }

        if (cancelAccount) {
            if (canCancel) {
                cancelCallbacks.add(callback);

            }
            showLogoutHint();
            callback.onResult(true);
            return;
        }

        if (AttributionState.getInstance().isAllowed()) {
            String name = StringDecryptor.decrypt("");
            callback.onResult(false);
            return;
        }

        if (activateBean != null || PrivacyManager.getInstance().isAgreed()) {

            String typeName = StringDecryptor.decrypt("");
            callback.onResult(false);
            return;
        }

        // 激活结果尚未返回，先挂起，等 handleActivateResult 统一回调
        pendingCallbacks.add(callback);

        String cbName = StringDecryptor.decrypt("");

    }

    public final void saveNotice(boolean shown) {
        noticeShown = shown;
        SharePrefenceUtils sp = new SharePrefenceUtils(AdConfigManager.getApplication(),
                StringDecryptor.decrypt(""));
        sp.putBoolean(StringDecryptor.decrypt(""), shown);
        sp.putString(StringDecryptor.decrypt(""), activateBean.noticeTitle);
        sp.putString(StringDecryptor.decrypt(""), activateBean.noticeContent);

    }

    public final void notifyCallbacks(boolean result) {
        List<ActivateCallback> callbacks;
        synchronized (pendingCallbacks) {
            callbacks = new ArrayList<ActivateCallback>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (ActivateCallback callback : callbacks) {
            callback.onResult(result);
        }

    }

    public final void showLogoutHint() {
        String name = StringDecryptor.decrypt("");

        operationStarted = true;
        LogoutHintActivity.start(AdConfigManager.getApplication());

    }

    public final void showAppStopOperation() {
        String name = StringDecryptor.decrypt("");

        operationStarted = true;
        AppStopOperationActivity.start(AdConfigManager.getApplication());

    }

    public void setOperationStarted(boolean started) {
        operationStarted = started;

    }

    public boolean isOperationStarted() {
        if (operationStarted) {

            return true;
        }

        return false;
    }

    public void dispatchResult(boolean canGoNext) {
        List<ActivateCallback> callbacks;
        synchronized (cancelCallbacks) {
            callbacks = new ArrayList<ActivateCallback>(cancelCallbacks);
            cancelCallbacks.clear();
        }
        if (canGoNext) {
            if (activity != null) {
                PrivacyManager.getInstance().checkAndShowPrivacy(activity, listener);
            } else {
                for (ActivateCallback callback : callbacks) {
                    callback.onFinished();

                }
            }
        }
        activity = null;
        listener = null;
    }

}
