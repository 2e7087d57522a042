package unnamed;

import android.content.Context;

public class RewardAdHolder {

    public final H5AdPlayer callback;
    public boolean resultSent;

    public RewardAdHolder(Context context, H5AdPlayer callback) {
        this.callback = callback;
    }

    public void dispatchResult(String msg) {
        if (markResultOnce()) {
            callback.onPlayFailed(msg);
        }
    }

    public void dispatchCancel() {
        if (markResultOnce()) {
            callback.onPlaySuccess();
        }
    }

    public final boolean markResultOnce() {
        if (resultSent) {
            Logger.logInfo("H5GameSdk", "您已经返回过结果，不能再次返回！");
            return false;
        }
        resultSent = true;
        return true;
    }

}
