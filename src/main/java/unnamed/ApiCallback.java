package unnamed;

import com.obraren.tool.network.response.IResponse;

/** The app's answer to the SDK start: it is logged. */
public class ApiCallback implements IResponse<Object> {
    @Override
    public void onFailure(String code, String msg) {
        Logger3.info("sdk start failed: " + code + " " + msg);
    }

    @Override
    public void onSuccess(Object data) {
        Logger3.info("sdk started");
    }
}
