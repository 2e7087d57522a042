package unnamed;

import android.content.Context;
import android.os.Build;

import com.obraren.tool.network.response.IResponse;

public class ProductInfoRequester {
    public Context context;
    public static volatile ProductInfoRequester instance;

    public ProductInfoRequester(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ProductInfoRequester getInstance(Context context) {
        if (instance == null) {
            try {
                synchronized (ProductInfoRequester.class) {
                    if (instance == null) {
                        instance = new ProductInfoRequester(context);
                    }
                }
            } catch (Throwable e) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                throw e;
            }
        }
        ProductInfoRequester result = instance;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return result;
    }

    /**
     * 携带 prdId 发起产品信息请求，结果不做处理
     */
    public void requestPrdInfo() {
        try {
            String url = UrlHelper.buildUrl(StringDecryptor.decrypt(""))
                    + StringDecryptor.decrypt("")
                    + EncryptUtils.getInstance().encrypt(ActivityUtils2.getInfo(context), StringDecryptor.decrypt(""))
                    + StringDecryptor.decrypt("") + ServiceRouter.getInstance().getToolConfigService().getPrdId();
            HttpClient.request(url).execute(new IResponse<Object>() {
                @Override
                public void onFailure(String code, String msg) {
                    String message = StringDecryptor.decrypt("")
                            + code + StringDecryptor.decrypt("") + msg;
                    if (Math.floorDiv(12, 10) < 0) {
                        System.out.println("no, I am going to eat launch");
                    }
                }

                @Override
                public void onSuccess(Object response) {
                    StringDecryptor.decrypt("");
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
