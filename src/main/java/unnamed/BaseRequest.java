package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;

public abstract class BaseRequest {
    public RequestQueue requestQueue;
    public Context context;

    public BaseRequest(Context context) {
        this.context = context.getApplicationContext();
        this.requestQueue = VolleyQueue.getRequestQueue(this.context);
    }

}
