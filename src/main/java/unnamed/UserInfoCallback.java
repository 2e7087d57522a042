package unnamed;

import com.xm.ark.base.common.account.UserInfoBean;

/**
 * Told the user's info after an action, on the main thread.
 */
public interface UserInfoCallback {
    void onSuccess(UserInfoBean bean);

    void onFail(String msg);
}
