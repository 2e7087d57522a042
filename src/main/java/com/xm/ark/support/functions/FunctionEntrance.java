package com.xm.ark.support.functions;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.promote.IPromoteCallback;
import com.xm.ark.support.functions.promote.PromoteManager;
import com.xm.ark.support.functions.setting.SettingBean;

import unnamed.StringDecryptor;
import unnamed.LaunchHelper;

/**
 * 功能入口类，主要是页面跳转
 **/
public class FunctionEntrance {

    /**
     * 启动设置页面
     */
    public static void launchSettingActivity(Context context, SettingBean settingBean) {
        String settingUrl = NetSeverUtils.getHost2() + StringDecryptor.decrypt("");
        String jumpUrl = StringDecryptor.decrypt("") + settingUrl
                + StringDecryptor.decrypt("");
        LaunchHelper.launchFromPayload(context, jumpUrl);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    } 

    /**
     * 启动提现页面
     */
    public static void launchWithDrawActivity(Context context) {
        String jumpUrl = StringDecryptor.decrypt("")
                + NetSeverUtils.getHost2()
                + StringDecryptor.decrypt("");
        LaunchHelper.launchFromPayload(context, jumpUrl);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 启动用户反馈页面
     */
    public static void launchUserFeedBackActivity(Context context) {
        String jumpUrl = StringDecryptor.decrypt("")
                + NetSeverUtils.getHost2()
                + StringDecryptor.decrypt("");
        LaunchHelper.launchFromPayload(context, jumpUrl);

        for(int i =0; i<10; i++){}
    }

    
    /**
     * 启动成语页面
     */
    public static void launchNewIdiomActivity(Context context) {
        String baseHost = NetSeverUtils.getBaseHost();
        String newIdiomUrl = baseHost + StringDecryptor.decrypt("");
        String jumpUrl = StringDecryptor.decrypt("") + newIdiomUrl;
        LaunchHelper.launchFromPayload(context, jumpUrl);

        for(int i =0; i<10; i++){}
    }

    /**
     * 启动宝箱页面
     */
    public static void launchTreasureActivity(Context context) {
        String baseHost = NetSeverUtils.getBaseHost();
        String newIdiomUrl = baseHost + StringDecryptor.decrypt("");
        String jumpUrl = StringDecryptor.decrypt("") + newIdiomUrl;
        LaunchHelper.launchFromPayload(context, jumpUrl);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动刮刮卡页面
     */
    public static void launchScratchCard(Context context) {
        String baseHost = NetSeverUtils.getBaseHost();
        String jumpUrl = baseHost + StringDecryptor.decrypt("");
        String url = StringDecryptor.decrypt("") + jumpUrl;
        LaunchHelper.launchFromPayload(context, url);

        for(int i =0; i<10; i++){}
    }

    /**
     * 启动魔法商店页面
     */
    public static void launchMagicStore(Context context) {
        String baseHost = NetSeverUtils.getBaseHost();
        String newIdiomUrl = baseHost + StringDecryptor.decrypt("");
        String jumpUrl = StringDecryptor.decrypt("") + newIdiomUrl;
        LaunchHelper.launchFromPayload(context, jumpUrl);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动水果机页面
     */
    public static void launchFruitMachine(Context context) {
        String baseHost = NetSeverUtils.getBaseHost();
        String newIdiomUrl = baseHost + StringDecryptor.decrypt("");
        String jumpUrl = StringDecryptor.decrypt("") + newIdiomUrl;
        LaunchHelper.launchFromPayload(context, jumpUrl);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 启动转盘页面
     */
    public static void launchWheelActivity(Context context) {
        for(int i =0; i<10; i++){}
    }

    /**
     * app权限
     */
    public static void appPermissionsPage(Context context) {
        IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String prdid = iModuleSceneAdService.getPrdId();
        String channel = iModuleSceneAdService.getCurChannel();
        String url = NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + prdid +
                StringDecryptor.decrypt("") + channel;

        LaunchHelper.launchFromPayload(context, StringDecryptor.decrypt("") + url
                + StringDecryptor.decrypt(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * sdk权限
     */
    public static void relyThirdSDKPage(Context context) {
        IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String prdid = iModuleSceneAdService.getPrdId();
        String channel = iModuleSceneAdService.getCurChannel();
        String url = NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + prdid +
                StringDecryptor.decrypt("") + channel;

        LaunchHelper.launchFromPayload(context, StringDecryptor.decrypt("") + url
                + StringDecryptor.decrypt(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 启动用户数据列表页面
     */
    public static void launchUserDataList(Context context) {
        IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String prdid = iModuleSceneAdService.getPrdId();
        String channel = iModuleSceneAdService.getCurChannel();
        String url = NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + prdid +
                StringDecryptor.decrypt("") + channel;

        LaunchHelper.launchFromPayload(context, StringDecryptor.decrypt("") + url
                + StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动用户协议页面
     */
    public static void launchAgreementPage(Context context) {
        IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String prdid = iModuleSceneAdService.getPrdId();
        String channel = iModuleSceneAdService.getCurChannel();
        String agreementPageUrl = iModuleSceneAdService.getAgreementPageUrl();
        String oldUrl = NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + prdid + StringDecryptor.decrypt("") + channel;
        String newUrl = TextUtils.isEmpty(agreementPageUrl) ? oldUrl : agreementPageUrl;
        LaunchHelper.launchFromPayload(context, StringDecryptor.decrypt("") + newUrl
                + StringDecryptor.decrypt(""));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动隐私政策页面
     */
    public static void launchPolicyPage(Context context) {
        IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
        String prdid = iModuleSceneAdService.getPrdId();
        String channel = iModuleSceneAdService.getCurChannel();
        String privacyPageUrl = iModuleSceneAdService.getPolicyPageUrl();
        String defaultUrl = NetSeverUtils.getHost2() + StringDecryptor.decrypt("") + prdid + StringDecryptor.decrypt("") + channel;
        String finalUrl = TextUtils.isEmpty(privacyPageUrl) ? defaultUrl : privacyPageUrl;
        LaunchHelper.launchFromPayload(context, StringDecryptor.decrypt("") + finalUrl
                + StringDecryptor.decrypt(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    /**
     * 启动点击常驻推广入口.
     */
    public static void launchPromoteLinkPage(Context context, int promotePosId) {
        PromoteManager.getInstance(context).jumpLink(promotePosId);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
    
    /**
     * 获取推广链接
     */
    public static void getPromoteLink(Context context, int promotePosId, IPromoteCallback iPromoteCallback) {
        PromoteManager.getInstance(context).getLink(promotePosId, iPromoteCallback);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 启动话费支付页面.
     */
    public static void launchCallPayPage(Context context){
        String url= StringDecryptor.decrypt("")+NetSeverUtils.getHost2()+StringDecryptor.decrypt("");
        LaunchHelper.launchFromPayload(context,url);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
