/*
 * Holds cost-price settings: prices per ad slot, and default prices per ad type. Entries of both
 * lists compare field by field, so they can sit in sorted collections.
 */
package unnamed;

import java.util.List;

/**
 * 成本价配置：按平台代码位的价格，以及按广告类型的默认价格
 */
public class EcpmConfig {

    public List<AdIDEcpm> adIdEcpmList;

    public List<SeriesEcpm> seriesEcpmList;

    /** 代码位价格；排在集合中时按平台、代码位、价格排序 */
    public static class AdIDEcpm implements Comparable<AdIDEcpm> {
        public String adPlatform;
        public String codeId;
        public String ecpm;

        @Override
        public int compareTo(AdIDEcpm other) {
            int result = compare(adPlatform, other.adPlatform);
            if (result == 0) {
                result = compare(codeId, other.codeId);
            }
            return result != 0 ? result : compare(ecpm, other.ecpm);
        }
    }

    /** 广告类型的默认价格 */
    public static class SeriesEcpm implements Comparable<SeriesEcpm> {
        public int adType;
        public String ecpm;

        @Override
        public int compareTo(SeriesEcpm other) {
            int result = Integer.compare(adType, other.adType);
            return result != 0 ? result : compare(ecpm, other.ecpm);
        }
    }

    /**
     * Compares text with nulls first: null sorts before any string and two nulls are equal, so
     * compare(null, "a") is -1. Prices compare as text, so "10" sorts before "9".
     */
    static int compare(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        return a.compareTo(b);
    }
}
