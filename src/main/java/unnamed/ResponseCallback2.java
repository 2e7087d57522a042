package unnamed;

import android.text.TextUtils;

import com.bx.xmsdk.bean.ResponsBean;

/**
 * 网络请求成功的回调
 */
public class ResponseCallback2 {

    public void onSuccessData(String data) {

    }

    /**
     * 原始的请求结果
     */
    public void onResponseString(String string) {
    }


    public void handleResponse(ResponsBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.responsStr)) {
                onResponseString(bean.responsStr);
            } else {
                String code = bean.code;
                String desc = bean.desc;
                String data = bean.data;
                if (!TextUtils.isEmpty(code)) {
                    if ("0".equals(code)) {
                        onSuccessData(data);
                    } else {
                        onError(code, desc);
                    }
                }
            }
        }
    }

    public void onError(String code, String desc) {
        DebugLogger.logError("ResponsCallback--" + code + "---" + desc);
    }

}
