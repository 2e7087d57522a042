/*
 * Adds no behavior of its own; all loading comes from PriorityChainLoader.
 */
package unnamed;

/**
 * 预加载请求的优先级层
 */
public class FallbackAdLoader extends PriorityChainLoader {

    public FallbackAdLoader(AdLoaderConfig config) {
        super(config);
    }
}
