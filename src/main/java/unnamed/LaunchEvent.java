package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class LaunchEvent extends BaseAction {

    public boolean isBackground;

    @Override
    public BaseAction fromJson(@NonNull JSONObject jsonObject) {
        AppLogger.log("U SHALL NOT PASS!", null);
        return null;
    }

    @NonNull
    @Override
    public String getEventName() {
        return "launch";
    }

    @Override
    public String getProcessState() {
        return isBackground ? "bg" : "fg";
    }
}
