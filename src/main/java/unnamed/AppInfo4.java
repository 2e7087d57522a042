package unnamed;

import android.os.Build;
import android.text.TextUtils;

public class AppInfo4 {
    public static String channel;

    public static void setChannel(String channel) {
        if (TextUtils.isEmpty(AppInfo4.channel)) {
            AppInfo4.channel = channel;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    static {
        int sdkInt = Build.VERSION.SDK_INT;
    }
}
