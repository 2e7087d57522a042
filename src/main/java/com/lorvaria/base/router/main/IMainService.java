package com.lorvaria.base.router.main;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 主模块服务（ARouter 提供者）
 */
public interface IMainService extends IProvider {
}
