package unnamed;

public interface BooleanStateListener {
    void onStateChanged(boolean state);
    void onVisibilityChanged(boolean state);
}
