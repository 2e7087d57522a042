/*
 * A plain bag of settings the host fills before SDK init: per-platform app ids, keys and tokens,
 * host flags, privacy-step settings and two callbacks. Every field is public, and most also have a
 * getter and setter over the same field, so either route works; the two store channels, the two
 * page URLs and a few others have only a getter and are set by assigning the field. Nothing
 * validates or defaults a value beyond Java's null, 0 and false. ModuleSceneAdServiceImpl hands
 * the two page URLs out through AdConfigManager, returning null when it holds no params.
 */
package com.xm.ark.adcore.core;

/**
 * 广告 SDK 的初始化参数：各广告平台的 id 与 key，以及宿主的设置
 */
public class SceneAdParams {

    /**
     * Each id, key, secret and token below is held as a raw string with no format check; null and
     * empty strings are both kept as given.
     */
    public String adTalkAppKey;

    public String baiduAppId;

    public String bingomobiAppId;

    public String csjAppId;

    public String csjMediationAppId;

    public String gdtAppId;

    public String hongYiAppId;

    public String inmobiAppId;

    public String iqiyiAppId;

    public String kleinAppId;

    public String kuaiShouAppId;

    /**
     * Some platforms take a pair of values, an id with a key, a key with a secret or a key with a
     * token, and each half is stored separately; nothing checks that both halves of a pair are
     * set.
     */
    public String mercuryMediaId;

    public String mercuryMediaKey;

    public String mobTechAppKey;

    public String mobTechAppSecret;

    public String mobvistaAppId;

    public String mobvistaAppKey;

    public String mustangAppId;

    public String oneWayAppId;

    public String oppoAppId;

    public String plbAppKey;

    public String sigmobAppId;

    public String sigmobAppKey;

    public String tongWanAppKey;

    public String tuiaAppKey;

    public String umAppKey;

    public String umAppSecret;

    public String vivoAppId;

    public String vloveplayerApiKey;

    public String vloveplayerAppId;

    public String wangMaiAppKey;

    public String wangMaiApptoken;

    /**
     * A fully qualified activity class name kept as text; nothing here checks that such a class
     * exists.
     */
    public String listenUsageTimeActivityFullName;

    public String rewardUnit;

    /**
     * The host flags default to false, so debug, inner attribution and forced nature user all read
     * false unless the host sets them.
     */
    public boolean debug;

    /**
     * Any class is accepted; nothing here checks that it is an activity.
     */
    public Class<?> mainActivityClass;

    public boolean enableInnerAttribution;

    public boolean forceNatureUser;

    /**
     * The two store channels have getters only, so the host assigns these public fields directly.
     */
    public String xiaomiChannel;
    public String yingyongbaoChannel;

    public String getXiaomiChannel() {
        return xiaomiChannel;
    }

    public String getYingyongbaoChannel() {
        return yingyongbaoChannel;
    }

    /**
     * From here each platform field has a getter and a setter that only read or assign that field,
     * with no checks or side effects.
     */
    public String getAdTalkAppKey() {
        return adTalkAppKey;
    }

    public void setAdTalkAppKey(String adTalkAppKey) {
        this.adTalkAppKey = adTalkAppKey;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    public void setBaiduAppId(String baiduAppId) {
        this.baiduAppId = baiduAppId;
    }

    public String getBingomobiAppId() {
        return bingomobiAppId;
    }

    public void setBingomobiAppId(String bingomobiAppId) {
        this.bingomobiAppId = bingomobiAppId;
    }

    public String getCsjAppId() {
        return csjAppId;
    }

    public void setCsjAppId(String csjAppId) {
        this.csjAppId = csjAppId;
    }

    public String getCsjMediationAppId() {
        return csjMediationAppId;
    }

    public void setCsjMediationAppId(String csjMediationAppId) {
        this.csjMediationAppId = csjMediationAppId;
    }

    public String getGdtAppId() {
        return gdtAppId;
    }

    public void setGdtAppId(String gdtAppId) {
        this.gdtAppId = gdtAppId;
    }

    public String getHongYiAppId() {
        return hongYiAppId;
    }

    public void setHongYiAppId(String hongYiAppId) {
        this.hongYiAppId = hongYiAppId;
    }

    public String getInmobiAppId() {
        return inmobiAppId;
    }

    public void setInmobiAppId(String inmobiAppId) {
        this.inmobiAppId = inmobiAppId;
    }

    public String getIqiyiAppId() {
        return iqiyiAppId;
    }

    public void setIqiyiAppId(String iqiyiAppId) {
        this.iqiyiAppId = iqiyiAppId;
    }

    public String getKleinAppId() {
        return kleinAppId;
    }

    public void setKleinAppId(String kleinAppId) {
        this.kleinAppId = kleinAppId;
    }

    public String getKuaiShouAppId() {
        return kuaiShouAppId;
    }

    public void setKuaiShouAppId(String kuaiShouAppId) {
        this.kuaiShouAppId = kuaiShouAppId;
    }

    public String getMercuryMediaId() {
        return mercuryMediaId;
    }

    public void setMercuryMediaId(String mercuryMediaId) {
        this.mercuryMediaId = mercuryMediaId;
    }

    public String getMercuryMediaKey() {
        return mercuryMediaKey;
    }

    public void setMercuryMediaKey(String mercuryMediaKey) {
        this.mercuryMediaKey = mercuryMediaKey;
    }

    public String getMobTechAppKey() {
        return mobTechAppKey;
    }

    public void setMobTechAppKey(String mobTechAppKey) {
        this.mobTechAppKey = mobTechAppKey;
    }

    public String getMobTechAppSecret() {
        return mobTechAppSecret;
    }

    public void setMobTechAppSecret(String mobTechAppSecret) {
        this.mobTechAppSecret = mobTechAppSecret;
    }

    public String getMobvistaAppId() {
        return mobvistaAppId;
    }

    public void setMobvistaAppId(String mobvistaAppId) {
        this.mobvistaAppId = mobvistaAppId;
    }

    public String getMobvistaAppKey() {
        return mobvistaAppKey;
    }

    public void setMobvistaAppKey(String mobvistaAppKey) {
        this.mobvistaAppKey = mobvistaAppKey;
    }

    public String getMustangAppId() {
        return mustangAppId;
    }

    public void setMustangAppId(String mustangAppId) {
        this.mustangAppId = mustangAppId;
    }

    public String getOneWayAppId() {
        return oneWayAppId;
    }

    public void setOneWayAppId(String oneWayAppId) {
        this.oneWayAppId = oneWayAppId;
    }

    public String getOppoAppId() {
        return oppoAppId;
    }

    public void setOppoAppId(String oppoAppId) {
        this.oppoAppId = oppoAppId;
    }

    public String getPlbAppKey() {
        return plbAppKey;
    }

    public void setPlbAppKey(String plbAppKey) {
        this.plbAppKey = plbAppKey;
    }

    public String getSigmobAppId() {
        return sigmobAppId;
    }

    public void setSigmobAppId(String sigmobAppId) {
        this.sigmobAppId = sigmobAppId;
    }

    public String getSigmobAppKey() {
        return sigmobAppKey;
    }

    public void setSigmobAppKey(String sigmobAppKey) {
        this.sigmobAppKey = sigmobAppKey;
    }

    public String getTongWanAppKey() {
        return tongWanAppKey;
    }

    public void setTongWanAppKey(String tongWanAppKey) {
        this.tongWanAppKey = tongWanAppKey;
    }

    public String getTuiaAppKey() {
        return tuiaAppKey;
    }

    public void setTuiaAppKey(String tuiaAppKey) {
        this.tuiaAppKey = tuiaAppKey;
    }

    public String getUmAppKey() {
        return umAppKey;
    }

    public void setUmAppKey(String umAppKey) {
        this.umAppKey = umAppKey;
    }

    public String getUmAppSecret() {
        return umAppSecret;
    }

    public void setUmAppSecret(String umAppSecret) {
        this.umAppSecret = umAppSecret;
    }

    public String getVivoAppId() {
        return vivoAppId;
    }

    public void setVivoAppId(String vivoAppId) {
        this.vivoAppId = vivoAppId;
    }

    public String getVloveplayerApiKey() {
        return vloveplayerApiKey;
    }

    public void setVloveplayerApiKey(String vloveplayerApiKey) {
        this.vloveplayerApiKey = vloveplayerApiKey;
    }

    public String getVloveplayerAppId() {
        return vloveplayerAppId;
    }

    public void setVloveplayerAppId(String vloveplayerAppId) {
        this.vloveplayerAppId = vloveplayerAppId;
    }

    public String getWangMaiAppKey() {
        return wangMaiAppKey;
    }

    public void setWangMaiAppKey(String wangMaiAppKey) {
        this.wangMaiAppKey = wangMaiAppKey;
    }

    public String getWangMaiApptoken() {
        return wangMaiApptoken;
    }

    public void setWangMaiApptoken(String wangMaiApptoken) {
        this.wangMaiApptoken = wangMaiApptoken;
    }

    public String getListenUsageTimeActivityFullName() {
        return listenUsageTimeActivityFullName;
    }

    public void setListenUsageTimeActivityFullName(String listenUsageTimeActivityFullName) {
        this.listenUsageTimeActivityFullName = listenUsageTimeActivityFullName;
    }

    /** The product id the backend knows the host app by. */
    public String prdid;
    /** The host's own user-agreement and privacy-policy pages, if it has them. */
    public String userAgreementUrl;
    /**
     * Like userAgreementUrl, this has only a getter; ModuleSceneAdServiceImpl returns it as the
     * policy page URL, or null when AdConfigManager holds no params.
     */
    public String policyUrl;

    /**
     * ModuleSceneAdServiceImpl answers getPrdId through AdConfigManager rather than by reading
     * this field.
     */
    public String getPrdid() {
        return prdid;
    }

    public void setPrdid(String prdid) {
        this.prdid = prdid;
    }

    public String getUserAgreementUrl() {
        return userAgreementUrl;
    }

    public String getPolicyUrl() {
        return policyUrl;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Class<?> getMainActivityClass() {
        return mainActivityClass;
    }

    public void setMainActivityClass(Class<?> mainActivityClass) {
        this.mainActivityClass = mainActivityClass;
    }

    public boolean isEnableInnerAttribution() {
        return enableInnerAttribution;
    }

    public void setEnableInnerAttribution(boolean enableInnerAttribution) {
        this.enableInnerAttribution = enableInnerAttribution;
    }

    public boolean isForceNatureUser() {
        return forceNatureUser;
    }

    public void setForceNatureUser(boolean forceNatureUser) {
        this.forceNatureUser = forceNatureUser;
    }

    // ---- the privacy-agreement step of the launch ----

    /** 0: the agreement dialog is shown to nature users; otherwise it is always shown. */
    public int privacyMode;
    /**
     * An int style code with no range check; 0 is also the value read when it was never set.
     */
    public int privacyDialogStyle;
    /** Channels whose users always see the agreement dialog. */
    public String[] privacyActivityChannel;
    /**
     * May stay null, so any caller of onRejectPrivacy has to check for null before making the
     * call.
     */
    public PrivacyPolicyListener privacyPolicyListener;

    /** Told when the user takes back the agreement (the app then logs out and exits). */
    public interface PrivacyPolicyListener {
        void onRejectPrivacy();
    }

    public int getPrivacyMode() {
        return privacyMode;
    }

    public void setPrivacyMode(int privacyMode) {
        this.privacyMode = privacyMode;
    }

    public int getPrivacyDialogStyle() {
        return privacyDialogStyle;
    }

    public void setPrivacyDialogStyle(int privacyDialogStyle) {
        this.privacyDialogStyle = privacyDialogStyle;
    }

    public String[] getPrivacyActivityChannel() {
        // The array is stored and returned by reference, not copied, so later changes the host
        // makes to it show through this getter.
        return privacyActivityChannel;
    }

    public void setPrivacyActivityChannel(String[] privacyActivityChannel) {
        this.privacyActivityChannel = privacyActivityChannel;
    }

    public PrivacyPolicyListener getPrivacyPolicyListener() {
        return privacyPolicyListener;
    }

    public void setPrivacyPolicyListener(PrivacyPolicyListener privacyPolicyListener) {
        this.privacyPolicyListener = privacyPolicyListener;
    }

    /** The host's handler of the SDK's xmoss requests. */
    public unnamed.AdConfigManager.SimpleCallback requestXmossHandler;

    public unnamed.AdConfigManager.SimpleCallback getRequestXmossHandler() {
        // Null until the host sets a handler.
        return requestXmossHandler;
    }

    public void setRequestXmossHandler(unnamed.AdConfigManager.SimpleCallback requestXmossHandler) {
        this.requestXmossHandler = requestXmossHandler;
    }
}
