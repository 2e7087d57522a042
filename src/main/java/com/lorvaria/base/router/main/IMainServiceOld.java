/*
 * Older main-module contract exposed through ARouter; both calls answer through Volley listeners
 * and may throw. Their success types differ: loginWithWeixin receives fastjson's JSONObject, while
 * fetchUserData receives org.json's.
 */
package com.lorvaria.base.router.main;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;

/**
 * 旧版主模块服务（ARouter 提供者）
 */
public interface IMainServiceOld extends IProvider {
    void loginWithWeixin(WeixinLoginBean weixinLoginBean, Response.Listener<JSONObject> successListener,
                         Response.ErrorListener errorListener) throws Exception;

    void fetchUserData(Response.Listener<org.json.JSONObject> successListener, Response.ErrorListener errorListener)
            throws Exception;
}
