/*
 * Checks that the activity tracker, started with the app, reports the most recently set-up
 * activity as current, and records which NotifyChangeForegroundEvent values reach the default
 * EventBus as the activities stop. A Changes subscriber is registered before each test and
 * unregistered after it, so the shared default bus never holds a subscriber from an earlier test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.xm.ark.model.event.NotifyChangeForegroundEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The SDK's activity tracking, registered by the app's start: the current activity and front/back changes. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    /**
     * Collects the what value of each NotifyChangeForegroundEvent in arrival order; the
     * copy-on-write list can take adds from a posting thread while the test reads it.
     */
    public static final class Changes {
        public final List<Integer> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onChange(NotifyChangeForegroundEvent event) {
            seen.add(event.what);
        }
    }

    private final Changes changes = new Changes();

    @Before
    public void listen() {
        EventBus.getDefault().register(changes);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(changes);
    }

    @Test
    public void theAppIsInFrontFromTheFirstStartedActivityToTheLastStopped() {
        // setup() drives the activity through create, start and resume, and from then on the
        // tracker returns it as the current activity.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), ActivityTracker.getCurrentActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityTracker.getCurrentActivity());

        // Stopping the first activity while the second is still started leaves the list at [1];
        // only stopping the second, the last started one, appends 2.
        first.pause().stop();
        assertEquals(List.of(1), changes.seen);
        second.pause().stop();
        assertEquals(List.of(1, 2), changes.seen);
    }
}
