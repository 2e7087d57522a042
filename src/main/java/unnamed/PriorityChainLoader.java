/*
 * Abstract AdLoaderManager subclass whose constructor only forwards the config.
 */
package unnamed;

/**
 * 优先级加载链上的一层：同一优先级的代码位，按顺序取第一个成功的
 */
public abstract class PriorityChainLoader extends AdLoaderManager {

    public PriorityChainLoader(AdLoaderConfig config) {
        super(config);
    }
}
