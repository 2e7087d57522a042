package unnamed;

public class AdPlaceholder {

    public Slot getSlot() {
        throw null;
    }

    public String getAdType() {
        throw null;
    }

    public String getKey() {
        throw null;
    }

    public LabelHolder getPlacement() {
        throw null;
    }

    public Callback getCallback() {
        throw null;
    }

    public Listener getListener() {
        throw null;
    }

    public boolean isExpired() {
        throw null;
    }

    public boolean isLoaded() {
        throw null;
    }

    public boolean isReady() {
        throw null;
    }
}
