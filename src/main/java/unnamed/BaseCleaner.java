package unnamed;

import android.os.Message;

/**
 * A background cleaner that reports its progress and results as messages to the screens' handlers.
 */
public class BaseCleaner {

    public void sendMessage(Message message) {
        ScanHandlerManager.getInstance(null).dispatch(message);
    }

    public void sendEmptyMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        sendMessage(message);
    }

    public void postMessage(Message message) {
        sendMessage(message);
    }
}
