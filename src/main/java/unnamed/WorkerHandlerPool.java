package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class WorkerHandlerPool {

    private final int HANDLER_SIZE = 2;
    public final WorkerHandler[] handlers = new WorkerHandler[HANDLER_SIZE];

    public void post(Runnable r, boolean async) {
        if (r == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        Handler handler = getLeastBusyHandler();
        if (handler == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (Looper.myLooper() != handler.getLooper() || async) {
            handler.post(r);
        } else {
            r.run();
        }
    }

    public final WorkerHandler getLeastBusyHandler() {
        if (handlers.length <= 0) {
            return null;
        }
        WorkerHandler leastBusyHandler = handlers[0];
        for (WorkerHandler handler : handlers) {
            if (WorkerHandler.getPendingCount(handler) < WorkerHandler.getPendingCount(leastBusyHandler)) {
                leastBusyHandler = handler;
            }
        }
        return leastBusyHandler;
    }

    public void initThreads() {
        for (int i = 0; i < HANDLER_SIZE; i++) {
            HandlerThread thread = new HandlerThread("com.example.base.HandlerThread-" + i);
            thread.start();
            handlers[i] = new WorkerHandler(thread.getLooper());
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    public static class WorkerHandler extends Handler {

        public volatile int pendingCount = 0;

        public WorkerHandler(Looper looper) {
            super(looper);
        }

        public static int getPendingCount(WorkerHandler handler) {
            int out = handler.pendingCount;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return out;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            synchronized (this) {
                pendingCount--;
            }
            for (int i = 0; i < 10; i++) {
            }
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            synchronized (this) {
                pendingCount++;
            }
            boolean out = super.sendMessageAtTime(msg, uptimeMillis);
            for (int i = 0; i < 10; i++) {
            }
            return out;
        }
    }
}
