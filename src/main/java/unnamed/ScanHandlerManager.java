/*
 * Singleton registry of (message code, Handler) pairs held in two parallel lists that stay
 * index-aligned. dispatch sends a copy of a message to each handler registered for its code, and
 * all three methods synchronize on the instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens' handlers, by the message codes they listen to; the cleaners' results are handed to
 * every handler registered for the code.
 */
public class ScanHandlerManager {

    private static final ScanHandlerManager INSTANCE = new ScanHandlerManager();

    private final List<Integer> codes = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    public static ScanHandlerManager getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void addHandler(int what, Handler handler) {
        // Duplicates are allowed: a pair registered twice receives each message twice.
        codes.add(what);
        handlers.add(handler);
    }

    public synchronized void removeHandler(int what, Handler handler) {
        // Walks backwards so removing an index doesn't shift entries still to check, and every
        // matching duplicate is removed.
        for (int i = handlers.size() - 1; i >= 0; i--) {
            // codes.get(i) is unboxed before comparing with the int, so codes compare by value.
            if (codes.get(i) == what && handlers.get(i) == handler) {
                codes.remove(i);
                handlers.remove(i);
            }
        }
    }

    public synchronized void dispatch(Message message) {
        for (int i = 0; i < handlers.size(); i++) {
            if (codes.get(i) == message.what) {
                // Each handler gets its own obtained copy, since one Message can be queued only
                // once; the original stays with the caller.
                Message copy = Message.obtain(message);
                handlers.get(i).sendMessage(copy);
            }
        }
    }
}
