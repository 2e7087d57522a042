package com.lorvaria.base.router.main;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 旧版主模块服务（ARouter 提供者）
 */
public interface IMainServiceOld extends IProvider {
}
