/*
 * Tests ProcessTimer. start records a time under a key, and stop returns the milliseconds since
 * then and queues one LAUNCH_COST_TIME event in AppLogSession.pendingEvents. That queue is static
 * and shared across tests, so each test clears it first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProcessTimerTest {

    @Test
    public void stop_reportsTheTimeSinceStartAsALaunchCostEvent() throws Exception {
        AppLogSession.pendingEvents.clear();
        ProcessTimer.start("scan");
        // Sleeping 20 ms makes the measured cost at least 20.
        Thread.sleep(20);

        long cost = ProcessTimer.stop("scan");

        assertTrue(cost >= 20);
        assertEquals(1, AppLogSession.pendingEvents.size());
        JSONObject event = AppLogSession.pendingEvents.get(0);
        assertEquals("LAUNCH_COST_TIME", event.getString("event"));
        assertEquals(cost, event.getJSONObject("params").getLong("process_state"));
    }

    @Test
    public void stop_ofAKeyNeverStartedGivesMinusOneAndReportsNothing() {
        AppLogSession.pendingEvents.clear();
        ProcessTimer.start("scan");

        // A key that was never started gives -1 and queues nothing, even while another key is
        // running.
        assertEquals(-1, ProcessTimer.stop("never"));
        assertTrue(AppLogSession.pendingEvents.isEmpty());
    }
}
