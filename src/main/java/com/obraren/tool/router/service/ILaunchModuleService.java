package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The launch module, reached through ARouter. */
public interface ILaunchModuleService extends IProvider {
    void checkLaunchInterval(Function1<Boolean, Unit> callback);

    void showLaunchAd(Context context, Function0<Unit> closeCallback);
}
