package com.xm.ark.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ad SDK module's own facts, reached through ARouter: product, channel, SDK version and the legal pages. */
public interface IModuleSceneAdService extends IProvider {
    String getPrdId();

    String getCurChannel();

    String getAgreementPageUrl();

    String getPolicyPageUrl();

    String getSDKVersionName();

    int getSDKVersionCode();
}
