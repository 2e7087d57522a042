/*
 * A data holder for the reporting and request-frequency settings, with public fields and no logic.
 * The frequency settings are grouped in the nested class.
 */
package unnamed;

import java.util.List;

/**
 * 上报与请求频控的配置
 */
public class AdUploadConfig {

    /** 必须上报的缺失广告位 */
    public List<String> uploadMissPositions;

    /** 上报采样率 0-100 */
    public Integer uploadRate;

    /**
     * Stays null until it is set, so readers of the frequency fields must check it first.
     */
    public AdReqFreqConfig adReqFreqConfigDto;

    public static class AdReqFreqConfig {
        public int freqTime;
        public int freqAdIdCeil;
        public int fillSkipRate;
        public List<String> fillAudience;
        public boolean mergeStatus;
        public boolean shareStatus;
        /**
         * shareEcpm is a boxed Double, so unlike the primitive fields next to it, it can be null.
         */
        public Double shareEcpm;
        public int highPriceUnshowRecycleStatus;
        public int highPriceBackendNotify;
    }
}
