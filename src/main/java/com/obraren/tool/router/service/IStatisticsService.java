package com.obraren.tool.router.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The statistics module, reached through ARouter. */
public interface IStatisticsService extends IProvider {
}
