package unnamed;

import com.obraren.tool.network.response.IResponse;

public interface RequestHandler extends RequestResult {
    <T> RequestResult sendRequest(ApiResponse action, IResponse<T> iResponse);
}
