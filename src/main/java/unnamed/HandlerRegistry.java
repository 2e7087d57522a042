/*
 * Keeps Handlers keyed by window id in a SparseArray filled by its users. startAll sends empty
 * message 2 to every handler, and stopHandlers sends message 3 to the listed ones.
 */
package unnamed;

import android.os.Handler;
import android.util.SparseArray;

import java.util.List;

public class HandlerRegistry implements HandlerStore {

    public final SparseArray<Handler> handlers = new SparseArray<>();

    @Override
    public boolean hasHandler(int windowId) {
        return handlers.get(windowId) != null;
    }

    @Override
    public void startAll() {
        // Indexes run from 0 to size()-1, and keyAt maps each index back to a window id.
        for (int i = 0; i < handlers.size(); i++) {
            Handler handler = handlers.get(handlers.keyAt(i));
            sendStartMessage(handler);
        }
    }

    @Override
    public void stopHandlers(List<Integer> ids) {
        // Every id must be registered, because a missing id yields a null Handler and the send
        // would then throw.
        for (int id : ids) {
            Handler windowHandler = handlers.get(id);
            sendStopMessage(windowHandler);
        }
    }

    @Override
    public int size() {
        return handlers.size();
    }

    public final void sendStartMessage(Handler windowHandler) {
        windowHandler.sendEmptyMessage(2);
    }

    public final void sendStopMessage(Handler windowHandler) {
        windowHandler.sendEmptyMessage(3);
    }

}
