package unnamed;

/** The answer of the account-state check made after activation. */
public interface ActivateCallback {
    /** {@code true} when a cancel or stop notice is shown instead of going on. */
    void onResult(boolean result);

    void onFailure();

    /** The notice the user was held at is closed. */
    default void onFinished() {
    }
}
