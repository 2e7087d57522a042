package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * bx SDK 的请求队列（Volley），XMSdk.init 时建立并启动
 */
public class RequestManager {
    private static RequestManager instance;

    public final RequestQueue queue;
    public RequestConfig config;

    private RequestManager(Context context) {
        queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "xmsdk_volley")),
                new BasicNetwork(new HurlStack()));
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
    }

    public static RequestManager getInstance() {
        return instance;
    }

    public void setConfig(RequestConfig config) {
        this.config = config;
    }

    public void resume() {
        queue.start();
    }

    public void cancelAll() {
        queue.cancelAll(request -> true);
    }
}
