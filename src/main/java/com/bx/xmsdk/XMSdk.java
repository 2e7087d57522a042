/*
 * Public entry point. init stores the application context and credentials, starts the request
 * manager and source list, then initializes the ad-play SDK with the custom ad class. The report
 * methods post logs to the API host using that context and the stored app id, so init must run
 * before any of them.
 */
package com.bx.xmsdk;

import android.app.Application;
import android.content.Context;

import com.bx.xmsdk.bean.BatchBean;
import com.bx.xmsdk.bean.ResponsBean;

import java.util.ArrayList;

import unnamed.AdPlayConfig;
import unnamed.AdPlaySdk;
import unnamed.AdRequestParams;
import unnamed.ApiPaths;
import unnamed.AppInfo;
import unnamed.CustomAd;
import unnamed.HttpUtils;
import unnamed.DebugLogger;
import unnamed.RequestConfig;
import unnamed.RequestManager;
import unnamed.ResponseCallback2;
import unnamed.SourceManager;

/**
 * 外部入口类
 */
public class XMSdk {
    /**
     * Set by init; before that it is null, which getAppContext only logs as a warning.
     */
    public static Context appContext = null;

    public static void init(Application context, String appId, String appKey) {
        // Any exception stops the remaining steps and is only logged, so a failure in
        // RequestManager leaves the sources and the ad SDK uninitialized.
        try {
            appContext = context;
            AppInfo.setAppId(appId);
            AppInfo.setAppKey(appKey);
            RequestManager.init(appContext);
            final RequestManager requestManager = RequestManager.getInstance();
            requestManager.setConfig(new RequestConfig());
            requestManager.resume();
            requestManager.cancelAll();
            SourceManager.loadSources();
            initNetwork();
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
    }

    public static void initNetwork() {
        try {
            // Called at the end of init and reads the static appContext set there.
            Context initContext = appContext;
            AdPlayConfig adPlayConfig;
            AdPlayConfig.Builder builder = new AdPlayConfig.Builder();
            // 设置自定义广告
            builder.setAdClass(CustomAd.class);
            adPlayConfig = builder.build();
            AdPlaySdk.init(initContext, adPlayConfig);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getAppContext() {
        if (appContext == null) {
            // A null return means init has not run; the report methods pass it on unchecked.
            DebugLogger.logWarn("没有初始化");
        }
        return appContext;
    }

    /**
     * 设置输出log开关
     */
    public static void setDebug(boolean enabled) {
        // Sets DebugLogger's static enabled flag, which is shared across the process.
        DebugLogger.enabled = enabled;
    }

    /**
     * 曝光上报
     */
    public static void exposure(final String placeId, final String seat, final String oid, final String reportLink) {
        try {
            // Event type 1 marks an exposure; click sends the same request with 2, so the two
            // differ only in that number.
            HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.placeLogReportPath,
                    AdRequestParams.buildLogParams(getAppContext(), AppInfo.getAppId(), placeId, 1, seat, oid,reportLink), null);
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
    }

    /**
     * 点击上报
     */
    public static void click(final String placeId, final String seat, final String oid, final String reportLink) {
        try {
            HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.placeLogReportPath,
                    AdRequestParams.buildLogParams(getAppContext(), AppInfo.getAppId(), placeId, 2, seat, oid,reportLink), null);
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
    }


    /**
     * 批量打点
     */
    public static void batchShow(final String placeId, final ArrayList<BatchBean> beans) {
        try {
            // Unlike exposure and click, this post has a callback, which only logs the response or
            // the error code and message.
            HttpUtils.doPost(ApiPaths.apiHost, ApiPaths.placeLogBatchShowPath,
                    AdRequestParams.buildBatchParams(getAppContext(), AppInfo.getAppId(), placeId, beans), new ResponseCallback2() {
                        @Override
                        public void handleResponse(final ResponsBean bean) {
                            super.handleResponse(bean);
                            DebugLogger.logInfo("初始化", bean);


                        }

                        @Override
                        public void onError(final String errorCode, final String message) {
                            super.onError(errorCode, message);
                            DebugLogger.logInfo("初始化", errorCode + message);
                        }
                    });
        } catch (final Exception e) {
            DebugLogger.logError(e.getMessage());
        }
    }
}
