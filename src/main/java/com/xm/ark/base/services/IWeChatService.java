package com.xm.ark.base.services;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.xm.ark.base.beans.wx.IWXPayCallBack;

/**
 * WeChat for the SDK: pays an order the server prepared.
 */
public interface IWeChatService extends IProvider {
    void pay(Application application, String payInfo, IWXPayCallBack callBack);
}
