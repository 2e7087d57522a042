package unnamed;

import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.router.main.IMainServiceOld;
import com.obraren.tool.network.response.IResponse;

@Deprecated
@Route(path = "/main/provider/MainService")
public class MainServiceImpl implements IMainServiceOld {

    @Override
    public void loginWithWeixin(WeixinLoginBean weixinLoginBean, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) throws Exception {
        UserApiClient.getInstance().loginWithWeixin(weixinLoginBean, new IResponse() {
            @Override
            public void onFailure(final String code, final String msg) {
                if(errorListener != null){
                    errorListener.onErrorResponse(new VolleyError(msg));
                }
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }

            @Override
            public void onSuccess(final Object jsonObject) {
                handleSuccess((JSONObject)jsonObject);
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("i am a java");
                }
            }
            public void handleSuccess(final JSONObject object){
                if(successListener != null){
                    successListener.onResponse(object);
                }
                if(Build.BRAND.equals("noah")){
                    if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                        System.out.println("code to eat roast chicken");
                    }
                }
            }
        });
        if(Build.BRAND.equals("noah")){
            if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken");
            }
        }
    }

    @Override
    public void fetchUserData(Response.Listener<org.json.JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        for(int i = 0; i < 10; i++){

        }
    }

    @Override
    public void init(Context verApplication) {

    }
}
