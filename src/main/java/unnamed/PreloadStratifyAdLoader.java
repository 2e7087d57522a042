/*
 * A StratifyAdLoader subclass that only passes its config up.
 */
package unnamed;

/**
 * 预加载时的竞价层：只放能预加载的竞价代码位
 */
public class PreloadStratifyAdLoader extends StratifyAdLoader {

    public PreloadStratifyAdLoader(AdLoaderConfig config) {
        super(config);
    }
}
