package unnamed;

import com.xm.ark.base.utils.device.AppUtils;

/** The name of the process this code runs in. */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    public static String currentProcessName() {
        return AppUtils.getCurProcessName(AppContextHolder.getContext());
    }
}
