/*
 * Builds and sends an HTTP request fluently. get or post records a method code (1 or 2) and the
 * URL, and addParam collects parameters. parseResponse then packs these with headers into an
 * ApiResponse and sends it through the RequestManager singleton, returning its RequestResult. All
 * setup calls must come before parseResponse, and none of these methods sets headers.
 */
package unnamed;

import android.os.Build;

import com.obraren.tool.network.response.IResponse;

import java.util.HashMap;

public class RequestBuilder3 implements RequestApi, RequestBuilder2 {
    public int requestType;
    public String url;
    /**
     * Only read by parseResponse; stays null unless assigned directly.
     */
    public HashMap<String, String> headers;
    public HashMap<String, Object> params;


    @Override
    public RequestBuilder2 get(String url) {
        setRequest(1, url);
        long now = System.currentTimeMillis();
        long sdkInt = Build.VERSION.SDK_INT;
        if (now < sdkInt) {
            System.out.println("i am a java");
        }
        return this;
    }


    @Override
    public <T> RequestResult parseResponse(IResponse<T> iResponse) {

        // Builds the request from the fields as they are at this moment.
        ApiResponse response = new ApiResponse(requestType, url, headers, params);

        RequestResult result = RequestManager.getInstance().request(response, iResponse);

        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return result;
    }

    @Override
    public RequestBuilder2 post(String url) {
        // get and post both overwrite the method and URL through setRequest, so on one builder
        // only the last call counts.
        setRequest(2, url);
        int count = 10;
        for (int i = 0; i < count; i++) {

        }
        return this;
    }

    @Override
    public RequestBuilder2 addParam(String key, Object value) {
        // The map is created on first use, so a request with no addParam call sends null params.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    public final void setRequest(int requestType, String url) {
        this.requestType = requestType;
        this.url = url;
        long threshold = 67108864;
        long now = System.currentTimeMillis();
        if (threshold > now) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
