package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;


/**
 * description ： 广告加载器基础类
 */
public abstract class BaseAdWorker2 extends AdLoader {
    /** 平台最近报的错误 */
    public int errorCode;
    public String errorMessage;

    public BaseAdWorker2(Context context, AdSource ad, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adWorkerLoadListener, AdWorkerParams params, String positionId) {
        super(context, ad, positionConfigItem, adWorkerLoadListener, params, positionId);
        new NoopAdListener();
    }

    /** 没有代码位时不去请求平台，交给下一个 */
    public boolean canLoad() {
        if (TextUtils.isEmpty(positionId)) {
            loadFailStat(StringDecryptor.decrypt(""));
            loadNext();
            return false;
        }
        return true;
    }

    public boolean canLoadAd() {
        return canLoad();
    }

    public void loadFailStat(int code, String message) {
        errorCode = code;
        loadFailStat(message);
    }

    /** 展示失败 */
    public void notifyShowFail(int code, String message) {
        if (adListener instanceof IAdListener2) {
            ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, message));
        } else if (adListener != null) {
            adListener.onAdShowFailed();
        }
    }

    public void reportError(int code, String message) {
        notifyShowFail(code, message);
    }

    public class NoopAdListener extends SimpleAdListener {
    }

}
