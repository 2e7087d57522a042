package unnamed;

import com.obraren.tool.network.response.IResponse;

/**
 * 请求参数构建
 */
public interface RequestBuilder2 {
    /**
     * 追加请求参数
     */
    RequestBuilder2 addParam(String key, Object value);

    /**
     * 解析返回结果
     */
    <T> RequestResult parseResponse(IResponse<T> response);
}
