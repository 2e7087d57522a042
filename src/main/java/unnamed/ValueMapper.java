package unnamed;

/**
 * 对于给定参数 {@link #apply(Object)} 提供结果的函数
 *
 */
@FunctionalInterface
public interface ValueMapper<T,R> {

    /**
     * 映射函数
     *
     * @param value 参数值
     * @return 映射函数处理后的结果
     */
    R apply(T value);
}
