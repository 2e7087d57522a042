package com.lorvaria.base.router.account;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 账号服务（ARouter 提供者）
 */
public interface IAccountService extends IProvider {
}
