package unnamed;

import android.os.Build;

/**
 * Timer that restarts itself when it finishes, either a fixed number of times or without end.
 */
public abstract class RepeatingTimer extends AbstractTimer {
    /**
     * Whether the timer is currently running.
     */
    public boolean running = false;

    /**
     * How many more times this timer should run; Integer.MAX_VALUE means without end.
     */
    public int remainingCount;

    /**
     * Constructs a timer that repeats without end.
     */
    public RepeatingTimer(long millisInFuture, long countDownInterval) {
        // Integer.MAX_VALUE is the sentinel for repeating without end; onFinish never counts it
        // down.
        this(millisInFuture, countDownInterval, Integer.MAX_VALUE);
    }

    /**
     * Constructs a timer that runs the given number of times.
     *
     * @param executions The number of times this timer should run before stopping.
     */
    public RepeatingTimer(long millisInFuture, long countDownInterval, int executions) {
        super(millisInFuture, countDownInterval);
        remainingCount = executions;
    }

    /**
     * Receives how many times the timer is still to repeat. Integer.MAX_VALUE is passed
     * if it should continue without end.
     *
     * @param remaining the number of times to continue repeating.
     */
    public void scheduleRemaining(int remaining) {
        throw null;
    }

    /**
     * Pauses the timer.
     */
    public void pause() {
        pauseTimer();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Called when the internal timer finishes. Keeps track of how many times we
     * need to continue running, then restarts, or stops if all runs are done.
     */
    @Override
    public final void onFinish(long ms) {
        if (remainingCount == Integer.MAX_VALUE) {
            restart();
            scheduleRemaining(Integer.MAX_VALUE);
        } else if (--remainingCount > 0) {
            restart();
            scheduleRemaining(remainingCount);
        } else {
            scheduleRemaining(0);
            finish();
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Restarts the timer by cancelling and starting it again.
     */
    public final void restart() {
        // Cancelling first clears running, which lets startTimer proceed; if the order is
        // reversed, startTimer sees running still true and returns without starting.
        cancelTimer();
        startTimer();
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Called when this timer has run all of its times. Marks the timer as not running.
     */
    public void finish() {
        running = false;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Pauses the timer and marks it as not running.
     */
    @Override
    public synchronized final AbstractTimer pauseTimer() {
        running = false;
        super.pauseTimer();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    /**
     * Starts the timer unless it is already running.
     */
    @Override
    public synchronized final AbstractTimer startTimer() {
        if (running) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        // The flag is set before super.startTimer(), so a nested start made during that call is
        // ignored.
        running = true;
        super.startTimer();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return this;
    }

    /**
     * Cancels the timer and marks it as not running.
     */
    @Override
    public synchronized final void cancelTimer() {
        super.cancelTimer();
        running = false;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
