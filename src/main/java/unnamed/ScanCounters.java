package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * How many images, videos and audio files the media store holds: the expected totals the scans
 * measure their progress against.
 */
public class ScanCounters {

    private static final ScanCounters INSTANCE = new ScanCounters();

    public int imageTotal;
    public final AtomicInteger videoTotal = new AtomicInteger();
    public final AtomicInteger audioTotal = new AtomicInteger();

    public static ScanCounters getInstance(Context context) {
        return INSTANCE;
    }
}
