// Stand-in for WeChat Pay behind the SDK's WeChat service (WeChat's app and pay servers can't be had here):
// every payment answers unpaid.
package com.xm.ark.wechat;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xm.ark.base.beans.wx.IWXPayCallBack;
import com.xm.ark.base.services.IWeChatService;

@Route(path = "/wechat/provider/WeChatService")
public class WeChatServiceStandIn implements IWeChatService {
    /** WeChat's own "user cancelled" code. */
    public static final int ERR_USER_CANCEL = -2;

    @Override
    public void init(Context context) {
    }

    @Override
    public void pay(Application application, String payInfo, IWXPayCallBack callBack) {
        callBack.payFail(ERR_USER_CANCEL, "unpaid");
    }
}
