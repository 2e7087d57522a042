/*
 * Keeps one shared notifier that forwards scene start, state-change and completion events, keyed
 * by an int scene id, to a single registered listener. Each notify call does nothing while no
 * listener is set.
 */
package unnamed;

/**
 * 进度通知器
 */
public class ProgressNotifier {
    /**
     * 单例
     */
    public static volatile ProgressNotifier instance;
    /**
     * 单例线程安全
     */
    public static final Object lock = new Object();

    /**
     * Double-checked lazy creation.
     */
    public static ProgressNotifier getInstance() {
        // The outer null check skips locking once the instance exists; the second check under the
        // lock stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ProgressNotifier();
                }
            }
        }
        return instance;
    }

    public void setListener(Listener listener) {
        // Replaces any earlier listener, so only one receives events.
        this.listener = listener;
    }

    public Listener listener;

    public void notifyStateChanged(int scenesId, boolean success) {
        if (listener != null) {
            listener.onStateChanged(scenesId, success);
        }
    }

    public void notifyStart(int scenesId) {
        if (listener != null) {
            listener.onStart(scenesId);
        }
    }

    public void notifyComplete(int scenesId) {
        if (listener != null) {
            listener.onComplete(scenesId);
        }
    }

    public interface Listener {
        void onStateChanged(int scenesId, boolean success);

        void onStart(int scenesId);

        void onComplete(int scenesId);
    }
}
