package unnamed;

import android.content.Context;
import android.os.Build;

import com.obraren.tool.web.BaseModuleProtocolHandle;

import java.util.Iterator;
import java.util.ServiceLoader;

public class WebViewLauncher extends ChainLaunchHandler {

    public static ChainLaunchHandler firstHandle;

    public static void initHandles(Context context) {
        try {
            ChainLaunchHandler lastHandle = null;
            ServiceLoader<BaseModuleProtocolHandle> serviceLoader = ServiceLoader.load(BaseModuleProtocolHandle.class, context.getClassLoader());
            Iterator<BaseModuleProtocolHandle> iterator = serviceLoader.iterator();
            while (iterator.hasNext()) {
                ChainLaunchHandler tmpHandle = iterator.next();

                StringDecryptor.decrypt("");
                tmpHandle.getClass().getSimpleName();

                if (firstHandle == null) {
                    firstHandle = tmpHandle;
                } else if (lastHandle != null) {
                    lastHandle.setNextHandler(tmpHandle);
                }
                lastHandle = tmpHandle;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean tryLaunch(Context context, String url) {
        boolean ret = false;
        if (firstHandle != null) {
            ret = firstHandle.doLaunch(context, url);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ret;
    }
}
