/*
 * Reports an ad-position config request: the config, or a failure code and message.
 */
package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * 广告位配置的请求结果
 */
public interface PositionCallback {

    void onSuccess(PositionConfigBean config);

    void onFail(int code, String message);
}
