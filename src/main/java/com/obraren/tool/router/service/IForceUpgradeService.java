package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The forced-upgrade module, reached through ARouter. */
public interface IForceUpgradeService extends IProvider {
    void checkUpgrade(Context context, UpgradeLifecycle lifecycle);

    void release();

    /** Applies the upgrade part of the remote config. */
    void handleUpgrade(String upgradeConfig, unnamed.AppConfig settings);

    /** Checks again with what was last handed in. */
    void refresh();

    /** Told where an upgrade check stands. */
    interface UpgradeLifecycle {
    }
}
