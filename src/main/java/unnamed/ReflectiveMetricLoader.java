package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ReflectiveMetricLoader {

    public static int loadMetric(Context context) {
        String bridgeKey = StringDecryptor.decrypt("");
        double metric = 0.0;
        try {
            Class<?> bridgeClass = Class.forName(bridgeKey);
            Constructor<?> bridgeCtor = bridgeClass.getConstructor(Context.class);
            Object bridgeInstance = bridgeCtor.newInstance(context);
            Method dispatchMethod = Class.forName(bridgeKey)
                    .getMethod(StringDecryptor.decrypt(""));
            Object result = dispatchMethod.invoke(bridgeInstance);
            metric = (Double) result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return (int) metric;
    }
}
