package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The eCPM module, reached through ARouter. */
public interface IEcpmService extends IProvider {
    String getAppKey();

    String getAppSecret();

    boolean isEnableEcpm();

    String getEcpmUrl();

    String getEcpmSource();

    boolean isShowAd();

    unnamed.DataCallback getEcpmInfo();

    String getEcpmVersion();
}
