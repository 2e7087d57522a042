package com.obraren.tool.router.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The web-function module, reached through ARouter. */
public interface IToolWebFunctionService extends IProvider {
    void launch(Context activity);
}
