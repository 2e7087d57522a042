package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Request;
import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;
import com.xm.ark.base.net.NetSeverUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommerceApiController extends BaseNetController {

    public static final String BIND_WX_PATH = StringDecryptor.decrypt("");

    public static final String WX_STATUS_PATH =
            StringDecryptor.decrypt("");

    public static final String WX_INFO_PATH =
            StringDecryptor.decrypt("");

    public static final String BATCH_PATH =
            StringDecryptor.decrypt("");

    public CommerceApiController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String value = StringDecryptor.decrypt("");
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    @Override
    public String getNewUrl(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), path);
    }

    /**
     * @param response    响应结果，返回JSONObject,解析数据域
     * @param errListener 异常回调
     */
    public void bindWx(String openId, String nickname, String avatarUrl, String sign,
                       Response.Listener<JSONObject> response,
                       Response.ErrorListener errListener) {

        JSONObject jo = new JSONObject();
        try {
            jo.put(StringDecryptor.decrypt(""), openId);
            jo.put(StringDecryptor.decrypt(""), nickname);
            jo.put(StringDecryptor.decrypt(""), avatarUrl);
            jo.put(StringDecryptor.decrypt(""), sign);
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestBuilder()
                .Url(getNewUrl(BIND_WX_PATH))
                .Json(jo)
                .Success(response)
                .Fail(errListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

    }

    /**
     * @param response    响应结果，返回JSONObject,解析数据域
     * @param errListener 异常回调
     */
    public void queryWxStatus(Response.Listener<JSONObject> response,
                              Response.ErrorListener errListener) {
        requestBuilder().Url(getNewUrl(WX_STATUS_PATH))
                .Json(null)
                .Success(response)
                .Fail(errListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 以JSON数组批量提交键值对
     *
     * @param response    响应结果，返回JSONObject,解析数据域
     * @param errListener 异常回调
     */
    public void bindBatch(Map<String, String> oaids, Response.Listener<JSONObject> response,
                          Response.ErrorListener errListener) {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> e : oaids.entrySet()) {
            JSONObject jo = new JSONObject();
            try {
                jo.put(StringDecryptor.decrypt(""), e.getKey());
                jo.put(StringDecryptor.decrypt(""), e.getValue());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            array.put(jo);
        }

        requestBuilder()
                .Url(getNewUrl(BATCH_PATH))
                .JsonArray(array)
                .Success(response)
                .Fail(errListener)
                .Method(Request.Method.POST).build()
                .request();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    /**
     * @param response    响应结果，返回JSONObject,解析数据域
     * @param errListener 异常回调
     */
    public void queryWxInfo(Response.Listener<JSONObject> response,
                            Response.ErrorListener errListener) {
        requestBuilder().Url(getNewUrl(WX_INFO_PATH))
                .Json(null)
                .Success(response)
                .Fail(errListener)
                .Method(Request.Method.POST)
                .build()
                .request();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
