/*
 * Checks the timer's schedule on Robolectric's main looper clock. The first timer runs after its
 * 60 s delay and then every 180 s, reset stops it, and a later timer given the same arguments
 * waits the 180 s interval rather than the delay.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CountDownTimerTest {

    /**
     * Advances the main looper's clock by that many seconds and runs whatever falls due.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void firstRunWaitsTheDelayOnce_thenEveryRunAndEveryLaterTimerWaitsTheInterval() {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
        AtomicInteger runs = new AtomicInteger();
        CountDownTimer first = new CountDownTimer();
        first.start(runs::incrementAndGet, 60_000L, 180_000L);

        idle(60);
        assertEquals(1, runs.get());
        idle(179);
        assertEquals(1, runs.get());
        // 60 + 180 = 240 s since start, which is when the second run is due.
        idle(1);
        assertEquals(2, runs.get());

        first.reset(); // paused: nothing runs until it is scheduled again
        idle(600);
        assertEquals(2, runs.get());

        AtomicInteger laterRuns = new AtomicInteger();
        new CountDownTimer().start(laterRuns::incrementAndGet, 60_000L, 180_000L);
        idle(179);
        assertEquals(0, laterRuns.get());
        idle(1);
        assertEquals(1, laterRuns.get());
    }
}
