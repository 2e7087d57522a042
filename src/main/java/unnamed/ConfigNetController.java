package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.SecurityNetRequest;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Desc: 网络请求控制器
 */
public final class ConfigNetController extends BaseNetController {
    /**
     * 使用静态内部类实现单例模式
     */
    public static class Holder {
        public static final ConfigNetController instance = new ConfigNetController();
        public static ConfigNetController getInstance() {
            ConfigNetController result = instance;
            for (int i = 0; i < 10; i++) {
            }
            return result;
        }
    }
    public static ConfigNetController getInstance() {
        ConfigNetController instance = Holder.getInstance();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return instance;
    }


    public ConfigNetController() {
        super(AdConfigManager.getApplication());
    }

    @Override
    public String getFunName() {
        for (int i = 0; i < 10; i++) {
        }
        return null;
    }


    public final void requestConfig(
            String sid,
            String type,
            String opid,
            ICommonRequestListener<ConfigResponse> listener) {

        ConfigRequest requestModel = new ConfigRequest();
        requestModel.id = sid;
        requestModel.params = new ArrayList<>();
        requestModel.params.add(StringDecryptor.decrypt("") + AdConfigManager.getPrdId() + StringDecryptor.decrypt("")
                + type + StringDecryptor.decrypt("") + opid);
        String url = NetSeverUtils.getUrl(NetSeverUtils.getHost3(),
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        try {
            JSONObject requestJson = new JSONObject(JSON.toJSONString(requestModel));
            SecurityNetRequest request = (SecurityNetRequest) SecurityNetRequest.requestBuilder(mContext)
                    .Url(url)
                    .Json(requestJson)
                    .Method(1)
                    .Success(response -> {

                        ConfigResponse configResp = JSON.parseObject(
                                response.toString(),
                                ConfigResponse.class
                        );

                        if (configResp == null) {
                            listener.onFail(StringDecryptor.decrypt(""));
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                            return;
                        }
                        listener.onSuccess(configResp);
                        for (int i = 0; i < 10; i++) {
                        }
                    })
                    .Fail(error -> {
                        listener.onFail(error.getMessage());
                        for (int i = 0; i < 10; i++) {
                        }
                    }).build();
            request.request();

        } catch (Exception e) {
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
