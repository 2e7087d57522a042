/*
 * Action of type "pack" whose parse always logs a message and returns null, so it builds no action
 * from JSON; getSummary returns summary through String.valueOf.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class PackEventHandler extends BaseAction {
    @Override
    public BaseAction parse(@NonNull JSONObject args) {
        AppLogger.log("U SHALL NOT PASS!", null);
        return null;
    }

    @Override
    public String getSummary() {
        return String.valueOf(summary);
    }

    @NonNull
    @Override
    public String getType() {
        return "pack";
    }
}
