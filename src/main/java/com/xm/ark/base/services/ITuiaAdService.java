/*
 * ARouter provider that hands out the Tuia module's ad source object.
 */
package com.xm.ark.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 推啊广告模块的服务：提供它的广告源
 */
public interface ITuiaAdService extends IProvider {

    Object generateTuiaFoxAdSource();
}
