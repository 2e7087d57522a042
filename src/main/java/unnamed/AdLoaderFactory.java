/*
 * Wraps one ready ad loader in a one-level PriorityAdLoader chain built from the given config.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * 用一个现成的广告（缓存池里取出的、或外部交来的）建一条只有一层的加载链
 */
public final class AdLoaderFactory {

    private AdLoaderFactory() {
    }

    public static AdLoaderBase create(AdLoaderConfig config, AdLoader loader) {
        // The loader is bound to the config's worker and session before the chain node takes it.
        loader.setTargetWorker(config.getWorker(), config.getSessionId());
        AdLoaderManager node = new PriorityAdLoader(config);
        node.addLoader(loader);
        return node;
    }
}
