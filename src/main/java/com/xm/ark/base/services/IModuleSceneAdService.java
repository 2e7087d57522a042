package com.xm.ark.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The SDK's facts as the host set them: product, channel, SDK version and the legal pages.
 */
public interface IModuleSceneAdService extends IProvider {
    String getPrdId();

    String getCurChannel();

    String getAgreementPageUrl();

    String getPolicyPageUrl();

    String getSDKVersionName();

    int getSDKVersionCode();
}
