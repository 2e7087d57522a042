package com.lorvaria.cleaner.utils;

import com.alibaba.fastjson.JSON;
import com.lorvaria.base.bean.home.config.PullUpAppBeanV2;

import org.json.JSONObject;

import unnamed.ConfigManager2;

/** Settings of the app that come with the remote config of the launch. */
public class CommonSettingConfig {
    private static final CommonSettingConfig INSTANCE = new CommonSettingConfig();

    public static CommonSettingConfig getInstance() {
        return INSTANCE;
    }

    /** The pull-up rule, or null when the remote config has none. */
    public PullUpAppBeanV2 getPullUpAppBean() {
        JSONObject pullUp = ConfigManager2.getInstance().getRemoteConfig().optJSONObject("pullUpApp");
        return pullUp == null ? null : JSON.parseObject(pullUp.toString(), PullUpAppBeanV2.class);
    }
}
