/*
 * Holds the high-eCPM pool configuration, split into pools that succeeded and pools that failed.
 * Each pool item is a full position config plus a pool id, a name, an error message and a bidding
 * floor, and its subclass alone marks which kind it is.
 */
package com.xm.ark.adcore.ad.data;

import java.util.List;

/**
 * 高价广告池的配置：配置成功与失败的广告池
 */
public class HighEcpmPositionConfigBean {

    public List<SuccessPositionConfigItem> successConfigItems;

    public List<ErrorPositionConfigItem> errorConfigItems;

    /** 一个高价广告池：按广告位配置加载 */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        public String adPoolId;
        public String adPoolName;
        /** 配置失败的原因 */
        public String errorMsg;
        /** 竞价的最低 eCPM */
        public Double bidLimitEcpm;

        /**
         * Success is decided by runtime type only. A SuccessPositionConfigItem returns true, while
         * an ErrorPositionConfigItem or a plain item returns false, whatever errorMsg holds.
         */
        public boolean isSuccess() {
            return this instanceof SuccessPositionConfigItem;
        }

        public String getAdPoolId() {
            return adPoolId;
        }

        public void setAdPoolId(String adPoolId) {
            this.adPoolId = adPoolId;
        }

        public String getAdPoolName() {
            return adPoolName;
        }

        public void setAdPoolName(String adPoolName) {
            this.adPoolName = adPoolName;
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }
}
