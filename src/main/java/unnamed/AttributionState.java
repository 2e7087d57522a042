package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.deviceActivate.PrejudgeNatureBean;

import org.json.JSONObject;

/**
 * Where the user came from: the activated channel, and the server's guess before activation whether
 * the user is a nature (organic) user.
 */
public class AttributionState {
    private static final AttributionState INSTANCE = new AttributionState();

    volatile PrejudgeNatureBean prejudge;

    public static AttributionState getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return AppPrefs2.getChannel();
    }

    /** Nature until the server says otherwise. */
    public boolean isNature() {
        PrejudgeNatureBean bean = prejudge;
        return bean != null ? bean.isNature() : AppPrefs2.getNatureChannel() || TextUtils.isEmpty(getChannel());
    }

    public boolean hasPrejudgeResult() {
        return prejudge != null;
    }

    /** A campaign user, as the server judged: the account checks may be skipped. */
    public boolean isAllowed() {
        PrejudgeNatureBean bean = prejudge;
        return bean != null && !bean.isNature();
    }

    public boolean isAttributionResolved() {
        return !TextUtils.isEmpty(getChannel());
    }

    /** Asks the server for its guess (again only when {@code force}); a failed request counts as nature. */
    public void requestPrejudge(PrejudgeCallback callback, boolean force) {
        PrejudgeNatureBean known = prejudge;
        if (known != null && !force) {
            callback.onPrejudgeResult(known);
            return;
        }
        ApiClient.post("sdk/prejudge", new JSONObject(), data -> {
            PrejudgeNatureBean bean = JSON.parseObject(data.toString(), PrejudgeNatureBean.class);
            prejudge = bean;
            callback.onPrejudgeResult(bean);
        }, new com.obraren.tool.network.response.IResponse<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                PrejudgeNatureBean bean = new PrejudgeNatureBean();
                bean.isNatureUser = true;
                callback.onPrejudgeResult(bean);
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }
}
