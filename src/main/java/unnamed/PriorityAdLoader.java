/*
 * A PriorityChainLoader subclass that only passes its config up.
 */
package unnamed;

/**
 * 普通请求的优先级层
 */
public class PriorityAdLoader extends PriorityChainLoader {

    public PriorityAdLoader(AdLoaderConfig config) {
        super(config);
    }
}
