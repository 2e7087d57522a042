package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ValueTracker {

    public boolean enabled = false;

    public final Set<Listener> listeners = new ArraySet<>();
    public final Map<String, PropertyValue> values = new HashMap<>();

    public interface Listener {
        void onValueAdded(float value);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void addValue(String key, float value) {
        if (!enabled) {
            return;
        }
        PropertyValue propValues = values.get(key);
        if (propValues == null) {
            propValues = new PropertyValue();
            values.put(key, propValues);
        }
        propValues.add(value);
        if (key.equals("__container")) {
            for (Listener listener : listeners) {
                listener.onValueAdded(value);
            }
        }
    }

}
