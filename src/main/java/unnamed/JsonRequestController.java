/*
 * Network controller built on BaseNetController that sends GET requests carrying an empty JSON
 * body. The request path is a decrypted prefix joined to the caller's url and resolved through
 * getUrl, and results go to the caller's Volley listeners.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

public class JsonRequestController extends BaseNetController {


    public JsonRequestController(Context context) {
        super(context);
    }

    @Override
    public String getFunName() {
        String holderText = StringDecryptor.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holderText;
    }

    public void requestJson(String url, Response.Listener<JSONObject> listener, Response.ErrorListener
            errorListener) {
        // The decrypted prefix is joined directly before url with no separator added, then passed
        // to getUrl.
        String targetUrl = getUrl(StringDecryptor.decrypt("") +
                url);
        // An empty JSONObject is attached even though the method is GET.
        JSONObject json = new JSONObject();
        // Success goes to listener and failure to errorListener; the method itself returns
        // nothing.
        requestBuilder()
                .Url(targetUrl)
                .Json(json)
                .Success(listener)
                .Fail(errorListener)
                .Method(com.android.volley.Request.Method.GET)
                .build()
                .request();
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
