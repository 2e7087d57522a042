package unnamed;

/**
 * 请求的方式：GET 或 POST，返回可追加参数的构建器
 */
public interface RequestApi {
    RequestBuilder2 get(String url);

    RequestBuilder2 post(String url);
}
