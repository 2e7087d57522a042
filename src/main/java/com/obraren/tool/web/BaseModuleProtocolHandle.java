package com.obraren.tool.web;

import unnamed.ChainLaunchHandler;

/**
 * 一个模块的跳转协议处理：由 ServiceLoader（META-INF/services）找到，接入 {@link unnamed.WebViewLauncher} 的链条
 */
public abstract class BaseModuleProtocolHandle extends ChainLaunchHandler {
}
