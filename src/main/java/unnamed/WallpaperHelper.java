package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lorvaria.cleaner.module.home.wallpaper.LiveWallpaperService;
import com.lorvaria.cleaner.module.home.wallpaper.ResetWallpaperService;

public class WallpaperHelper {
    public static String tag;

    public static void startLiveWallpaper(Activity activity, int marketID) {
        startService(activity, LiveWallpaperService.class, marketID);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

    public static boolean isResetWallpaperActive(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        if (wallpaperManager != null) {
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            if (wallpaperInfo != null && context != null) {
                String serviceName = wallpaperInfo.getServiceName();
                if (ResetWallpaperService.class.getName().equalsIgnoreCase(serviceName)
                    && context.getPackageName().equalsIgnoreCase(wallpaperInfo.getPackageName())) {
                    if (Math.floorDiv(12, 10) < 0){
                        System.out.println("no, I am going to eat launch");
                    }
                    return true;
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }


    private static void startService(Activity activity, Class<?> clazz, int marketID) {
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.putExtra(StringDecryptor.decrypt("")
            , new ComponentName(activity, clazz));
        try {
            activity.startActivityForResult(intent, marketID);
        } catch (Exception e) {
            e.printStackTrace();
            activity.setResult(Activity.RESULT_OK);
        }
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
