/*
 * Callback for the lifecycle of a DownloadTask. Subclasses must implement start, progress,
 * complete, error, pause and resume. Create, error-with-count, blocked and cancel default to doing
 * nothing, and onCreate may throw. isSupported reports false unless a subclass overrides it.
 */
package unnamed;

public abstract class DbCallback {

    public abstract void onStart(DownloadTask task);

    public void onCreate(DownloadTask task) throws Throwable {
    }

    public abstract void onProgress(DownloadTask task, int totalOffset, int totalLength);

    public abstract void onComplete(DownloadTask task);

    public abstract void onError(DownloadTask task, Throwable e);

    public abstract void onPause(DownloadTask task, int totalOffset, int totalLength);

    public abstract void onResume(DownloadTask task, int totalOffset, int totalLength);

    /**
     * Defaults to false, so a subclass must override this to report support.
     */
    public boolean isSupported() {
        return false;
    }

    public void onErrorWithCount(DownloadTask task, Throwable e, int errorCount, int pos) {
    }

    public void onBlocked(DownloadTask task, String errTip, boolean hasRypt, int errorCount, int pos) {
    }

    public void onCancel(DownloadTask task){
    }
}
