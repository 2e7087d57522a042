package unnamed;

import android.os.Build;
import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;

public class VolleyErrorParser {

    public static Pair<String, String> parseError(VolleyError error) {
        String errMsg;
        String errCode = "";

        if (error instanceof QuavafenServerError) {
            QuavafenServerError err = (QuavafenServerError) error;
            errCode += err.getCode();
            errMsg = err.getMessage();
        } else if (error instanceof TimeoutError) {
            errCode = StringDecryptor.decrypt("");
            errMsg = StringDecryptor.decrypt("");
        } else if (error instanceof ParseError) {
            errCode = StringDecryptor.decrypt("");
            errMsg = StringDecryptor.decrypt("");
        } else if (error instanceof AuthFailureError) {
            errCode = StringDecryptor.decrypt("");
            errMsg = StringDecryptor.decrypt("");
        } else if (error instanceof NetworkError) {
            errCode =StringDecryptor.decrypt("");
            errMsg = StringDecryptor.decrypt("");
        } else if (error instanceof ServerError) {
            errCode = error.networkResponse.statusCode + "";
            errMsg = "";
        } else {
            errMsg = "";
        }
        Pair<String, String> re = new Pair<>(errCode,errMsg);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT ){
            System.out.println("i am a java");
        }
        return re;
    }
}
