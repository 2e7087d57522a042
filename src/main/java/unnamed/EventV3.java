/*
 * A custom event that carries a name, a params string and a bav flag, and reports its type as
 * eventv3. fillFromJson restores the base fields first, then reads event, params and is_bav,
 * returning this so calls can be chained.
 */
package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class EventV3 extends BaseAction {
    public String eventName;
    public String params;
    public boolean isBav;
    
    public EventV3(String eventName, boolean isBav, String params) {
        this.eventName = eventName;
        this.isBav = isBav;
        this.params = params;
    }
    
    @Override
    public String getEventName() {
        return this.eventName;
    }
    
    @NonNull
    @Override
    public String getEventType() {
        return "eventv3";
    }
    
    @Override
    public BaseAction fillFromJson(@NonNull JSONObject jsonObject) {
        super.fillFromJson(jsonObject);
        // Missing keys give null for the two strings and false for is_bav.
        this.eventName = jsonObject.optString("event", null);
        this.params = jsonObject.optString("params", null);
        this.isBav = jsonObject.optBoolean("is_bav", false);
        return this;
    }
}
