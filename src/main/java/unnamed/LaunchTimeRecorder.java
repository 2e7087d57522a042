package unnamed;

import android.content.Context;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class LaunchTimeRecorder {
    public static void saveLaunchTime(Context context) {
        SharePrefenceUtils spu = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
        spu.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        int n = 0;
        while(n < 10) {
            n += 1;
        }
    }

    public static void saveFirstLaunchTime(Context context) {
        SharePrefenceUtils spu = new SharePrefenceUtils(context, StringDecryptor.decrypt(""));
        long time = spu.getLong(StringDecryptor.decrypt(""));
        if (time <= 0) {
            spu.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        }
        long t = 12;
        long res = Math.floorDiv(t, 10);
        if (res < 0) System.out.println("no, I am going to eat launch");
    }
}
