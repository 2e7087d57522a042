package unnamed;

import com.blankj.utilcode.util.ProcessUtils;

/** The name of the process this code runs in. */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    public static String currentProcessName() {
        return ProcessUtils.getCurrentProcessName();
    }
}
