package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

// 使用Volley框架实现网络请求
public class VolleyQueue {
    public static  RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        for (int i = 0; i < 10; i++) {}
        return requestQueue;
    }
}
