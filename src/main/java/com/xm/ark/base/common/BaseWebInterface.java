package com.xm.ark.base.common;

/**
 * 网页 JS 接口类的基类：{@link unnamed.WebInterfaceHolder} 把待注册的接口类交给下一个网页
 */
public abstract class BaseWebInterface {
}
