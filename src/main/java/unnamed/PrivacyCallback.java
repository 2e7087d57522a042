package unnamed;

/** The answer of the privacy-agreement step: passed, or what the dialog did (0 shown, 1 agreed, 2 refused). */
public interface PrivacyCallback {
    void onPrivacyPassed();

    void onDialogEvent(int event);
}
