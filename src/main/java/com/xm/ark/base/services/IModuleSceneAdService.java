package com.xm.ark.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The ad SDK module's own facts, reached through ARouter. */
public interface IModuleSceneAdService extends IProvider {
    String getSDKVersionName();

    int getSDKVersionCode();
}
