package unnamed;

import android.os.Build;
import android.util.Pair;

import com.xm.ark.base.common.BaseWebInterface;

public class WebInterfaceHolder {
    public static volatile WebInterfaceHolder instance;

    public WebResultCallback pendingCallback;
    public Pair<String, Class<? extends BaseWebInterface>> pendingInterface;

    public static WebInterfaceHolder getInstance() {
        if (null == instance) {
            synchronized(WebInterfaceHolder.class) {
                if (null == instance) {
                    instance = new WebInterfaceHolder();
                }
            }
        }

        WebInterfaceHolder holder = instance;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return holder;
    }

    public void setPendingInterface(String interfaceName, Class<? extends BaseWebInterface> clazz) {
        this.pendingInterface = new Pair<>(interfaceName, clazz);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public Pair<String, Class<? extends BaseWebInterface>> takePendingInterface() {
        Pair<String, Class<? extends BaseWebInterface>> pair = this.pendingInterface;
        this.pendingInterface = null;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return pair;
    }

    public void setPendingCallback(WebResultCallback callback) {
        this.pendingCallback = callback;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }

    }

    public WebResultCallback takePendingCallback() {
        WebResultCallback res = this.pendingCallback;
        this.pendingCallback = null;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return res;
    }
}
