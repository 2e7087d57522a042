package unnamed;

import android.content.Context;
import android.os.Build;

public class DeviceChecks {

    public static void checkSdk(int SDK_VERSION) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public static void checkTime(Context context) {
        if (64L * 1024L * 1024L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


    }

    public static void checkBrand(Context context, int code) {
        EventTracker2.track(StringDecryptor.decrypt(""));
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
