package unnamed;

/**
 * Hears how an APK download goes, by its URL.
 */
public interface DownloadCallback {

    /** Queued; nothing received yet. */
    default void onPending(String downloadUrl) {
    }

    void onProgress(String downloadUrl, int progress, long speed);

    void onComplete(String downloadUrl);

    void onPause(String downloadUrl);

    void onCancel(String downloadUrl);

    void onFailed(String downloadUrl);
}
