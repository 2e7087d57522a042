package com.lorvaria.base.bean.mine.account;

/** The answer of a login refresh or a WeChat login of the account service. */
public interface ILoginCallBack {
    void error(String msg);
}
