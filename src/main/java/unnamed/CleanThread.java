package unnamed;

import android.os.HandlerThread;

/** The deep scan's worker thread; its name carries the prefix of the class that starts it. */
public class CleanThread extends HandlerThread {
    public CleanThread(String name, String prefix) {
        super(prefix + name);
    }
}
