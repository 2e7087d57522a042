package unnamed;

/**
 * bx SDK 请求队列的设置（默认值）
 */
public class RequestConfig {
}
