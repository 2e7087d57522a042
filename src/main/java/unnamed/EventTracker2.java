package unnamed;

import com.lorvaria.base.utils.LogUtils;

import java.util.Arrays;

/** Analytics points of the SDK side; written to the log. */
public class EventTracker2 {
    public static void track(String event, Object... properties) {
        LogUtils.log("track", event + Arrays.toString(properties));
    }
}
