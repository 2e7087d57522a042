/*
 * Looks up ad loaders by position id: whether an ad is loaded, whether a scenario is available,
 * the chain or a single loader, and storing one.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 广告位提供接入方接口
 */
public interface AdLoaderRegistry extends AdLoaderRegistryBase {

    static boolean initialize() {
        StringDecryptor.decrypt("");
        return true;
    }

    boolean initialized = initialize();
    /**
     * 是否有广告
     */
    boolean isAdLoaded(String posId);

    boolean isAvailable(String posId, String scenario);

    /**
     * 获取loader
     */
    AdLoader getLoaderChain(String posId);

    AdLoader getLoader(String positionId);

    void putLoader(String positionId, AdLoader loader);
}
