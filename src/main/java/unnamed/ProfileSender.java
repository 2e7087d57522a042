/*
 * Singleton that posts statistics records to "sdk/stat", each body carrying a type (track,
 * profile_set or profile_set_once), an event name and the properties.
 */
package unnamed;

import org.json.JSONObject;

/** Sends statistics records (events and user-profile properties) to the statistics server. */
public class ProfileSender {
    private static final ProfileSender INSTANCE = new ProfileSender();

    public static ProfileSender getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventName, JSONObject properties) {
        send("track", eventName, properties);
        // Only tracked events update the last-event date, and it is recorded whatever the outcome
        // of the send, since send returns nothing.
        new SessionState().setLastEventDate(DateUtils.getCurrentDate());
    }

    public void profileSet(JSONObject properties) {
        send("profile_set", null, properties);
    }

    public void profileSetOnce(JSONObject properties) {
        send("profile_set_once", null, properties);
    }

    private void send(String type, String eventName, JSONObject properties) {
        JSONObject body = new JSONObject();
        ApiClient.put(body, "type", type);
        ApiClient.put(body, "event", eventName);
        ApiClient.put(body, "properties", properties);
        // Success is ignored; a failure is only logged, with no retry.
        ApiClient.post("sdk/stat", body, data -> {
        }, new com.obraren.tool.network.response.IResponse<Object>() {
            @Override
            public void onFailure(String code, String msg) {
                Logger3.info("stat not sent: " + code + " " + msg);
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }
}
