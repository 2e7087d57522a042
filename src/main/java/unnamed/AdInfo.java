/*
 * Holds the descriptive fields of one ad event, filled in through the nested Builder and read back
 * through getters. The Builder starts most strings empty, while app and placement ids, the enum
 * fields and the debug flag start null. build hands the Builder to the constructor, which takes
 * each value once. Fields on both classes are public, so they can also be written directly before
 * or after build.
 */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告统计信息，通过 Builder 构建
 */
public final class AdInfo {
    public String requestId;
    public UROIAdEnum.ADN adnType;
    public String sdkVersion;
    public String channelCode;
    /**
     * Boxed so it can be null, and it stays null unless setDebugEnabled is called.
     */
    public Boolean debugEnabled;
    /**
     * Copies all fourteen Builder fields by plain assignment, so the extras map is the same
     * instance the Builder holds. Later changes through either side show in both.
     */
    public AdInfo(Builder builder) {
        appId = builder.appId;
        placementId = builder.placementId;
        adTitle = builder.adTitle;
        operate = builder.operate;
        adDescription = builder.adDescription;
        adTag = builder.adTag;
        adnType = builder.adnType;
        sdkVersion = builder.sdkVersion;
        unionType = builder.unionType;
        requestId = builder.requestId;
        channel = builder.channel;
        channelCode = builder.channelCode;
        debugEnabled = builder.debugEnabled;
        extras = builder.extras;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return unionType;
    }

    /**
     * Each setter assigns one field and returns this, so calls chain. adTag, adDescription,
     * channel, channelCode and extras have no setter and can only be set by writing the public
     * fields.
     */
    public static final class Builder {
        public String adTitle = "";
        public String adDescription = "";
        public String requestId = "";
        /**
         * A new empty map per Builder. Because each built AdInfo keeps this same map, several
         * build calls on one Builder share it.
         */
        public Map<String, Object> extras = new HashMap<>();
        public String appId = null;
        public String placementId = null;
        public UROIAdEnum.Operate operate = null;
        public String adTag = "";
        public UROIAdEnum.ADN adnType = null;
        public String sdkVersion = "";
        public UROIAdEnum.UnionType unionType = null;
        public UROIAdEnum.Channel channel = null;
        public String channelCode = "";
        public Boolean debugEnabled = null;
        public Builder() { }
        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setDebugEnabled(Boolean enable) {
            this.debugEnabled = enable;
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }

        public Builder setAppId(String appId){
            this.appId = appId;
            return this;
        }

        public Builder setPlacementId(String placementId){
            this.placementId = placementId;
            return this;
        }

        public Builder setAdnType(UROIAdEnum.ADN adnType){
            this.adnType = adnType;
            return this;
        }

        public Builder setAdTitle(String adTitle){
            this.adTitle = adTitle;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion){
            this.sdkVersion = sdkVersion;
            return this;
        }

        public AdInfo build() {
            return new AdInfo(this);
        }

        public Builder setOperate(UROIAdEnum.Operate operate){
            this.operate = operate;
            return this;
        }
    }

    public UROIAdEnum.Channel getChannel() {
        return channel;
    }

    public UROIAdEnum.Operate operate;
    public UROIAdEnum.UnionType unionType;
    public UROIAdEnum.Channel channel;
    public String placementId;
    public String appId;
    public String adTag;
    public String adTitle;
    public String adDescription;
    public Map<String, Object> extras;

    public UROIAdEnum.Operate getOperate() {
        return operate;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Returns null when the flag was never set, so unboxing the result into a boolean would throw
     * NullPointerException.
     */
    public Boolean getDebugEnabled() {
        return debugEnabled;
    }

    public String getAdTag() {
        return adTag;
    }

    public String getAppId() {
        return appId;
    }

    public UROIAdEnum.ADN getAdnType() {
        return adnType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Returns the live map rather than a copy. It is empty by default.
     */
    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getAdTitle() {
        return adTitle;
    }
}
