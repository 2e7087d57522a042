package unnamed;

import android.os.Build;

import com.lorvaria.base.utils.LogUtils;

@Deprecated
public class LogWriter {

    public static final String TAG = StringDecryptor.decrypt("");

    public static void logEvent(String eventType, String log){
        LogUtils.log(eventType, log);
        if(AppFlags.getEnabled() && eventType != null && log != null){
            if(StringDecryptor.decrypt("").equals(eventType) || eventType.equals(TAG)){
                FloatWindowManager.getInstance().trace(log);
            }
        }
        if(Math.floorDiv(12, 10) < 0){
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void logMessage(String log){
        LogUtils.log(TAG, log);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
    }

}
