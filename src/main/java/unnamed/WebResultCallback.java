package unnamed;

/**
 * 网页把结果交回打开它的一方的回调，经 {@link WebInterfaceHolder} 交给下一个网页
 */
public interface WebResultCallback {
}
