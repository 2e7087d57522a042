/*
 * An abstract chain node that also observes a lower chain; its inner slot is just the inherited
 * mParent node.
 */
package unnamed;

import java.util.Observer;

/**
 * 观察下层加载链的节点：下层节点有了结果先交给它，由它决定展示哪个广告
 */
public abstract class AdLoaderObserver extends AdLoaderManager implements Observer {

    public AdLoaderObserver(AdLoaderConfig config) {
        super(config);
    }

    /** 它观察的加载链的第一个节点 */
    public AdLoaderBase getInnerSlot() {
        return mParent;
    }
}
