package com.xm.ark.base.services;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 用户模块的服务
 */
public interface IUserService extends IProvider {

    /** 用户归因的时间 */
    long getUserAttributionTime();
}
