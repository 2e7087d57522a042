package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The tool module's configuration, reached through ARouter. */
public interface IToolConfigService extends IProvider {
    String getConfig();

    String getPrdId();
}
