package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import com.lorvaria.base.CommonApp;

import java.util.List;

/** Whether this app's process is in front, asked of the system each time. */
public class ProcessForegroundHolder {
    private static final ProcessForegroundHolder INSTANCE = new ProcessForegroundHolder();
    private final FileManagerService fileManagerService = new FileManagerService();
    private final Controller controller = new Controller();

    public static ProcessForegroundHolder getInstance() {
        return INSTANCE;
    }

    public ForegroundState getForegroundState() {
        return new ForegroundState(isProcessForeground(CommonApp.getInstance().getContext()));
    }

    /** The file manager's service. */
    public FileManagerService getService() {
        return fileManagerService;
    }

    /** Where the app was last opened from. */
    public Controller getController() {
        return controller;
    }

    public ForegroundState getAppState() {
        return getForegroundState();
    }

    static boolean isProcessForeground(Context context) {
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static class Controller {
        public int source;

        public void setSource(int source) {
            this.source = source;
        }
    }

    public static class ForegroundState {
        public final boolean isForeground;

        public ForegroundState(boolean isForeground) {
            this.isForeground = isForeground;
        }
    }
}
