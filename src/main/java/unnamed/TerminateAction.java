package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class TerminateAction extends BaseAction {
    public long elapsedMillis;

    @Override
    public BaseAction handleResponse(@NonNull JSONObject jsonObject) {
        AppLogger.log("U SHALL NOT PASS!", null);
        return this;
    }


    @Override
    public String getElapsedMillis() {
        return String.valueOf(elapsedMillis);
    }

    @Override
    @NonNull
    public String getActionType() {
        return "terminate";
    }
}
