package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xm.ark.adcore.core.SceneAdParams;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenUsageTrackerTest {

    private static JSONObject awaitEvent(int count) throws InterruptedException {
        for (int i = 0; i < 2000 && AppLogSession.pendingEvents.size() < count; i++) {
            Thread.sleep(10);
        }
        assertEquals(count, AppLogSession.pendingEvents.size());
        return AppLogSession.pendingEvents.get(count - 1);
    }

    @Test
    public void watchedScreen_countsTodaysOpensAndReportsEachSessionOnTheTimer() throws Exception {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
        AppLogSession.pendingEvents.clear();
        SceneAdParams params = new SceneAdParams();
        params.listenUsageTimeActivityFullName = Activity.class.getCanonicalName();
        // as the SDK's start registers it
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker(params));

        Robolectric.buildActivity(Activity.class).create();
        Robolectric.buildActivity(Activity.class).create().start();

        // the first report waits a minute, then one comes every three minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(AppLogSession.pendingEvents.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        JSONObject first = awaitEvent(1);
        assertEquals("SCREEN_USAGE_TIME", first.getString("event"));
        assertEquals(2, first.getJSONObject("params").getInt("open_count"));
        // the reported time is the minute on the screen at most, not the whole clock
        assertTrue(first.getJSONObject("params").getLong("duration_seconds") <= 60);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(179));
        assertEquals(1, AppLogSession.pendingEvents.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, awaitEvent(2).getJSONObject("params").getInt("open_count"));
    }
}
