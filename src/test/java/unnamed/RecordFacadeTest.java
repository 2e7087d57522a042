/*
 * Tests the checks RecordFacade makes before an ad request. saveRecords sets the limit parameters,
 * and deleteRecord and saveRecord register and finish request keys. insertRecord returns 0 when
 * the request may go and a nonzero code when it is blocked: 6 for the window ceiling and 5 for a
 * rule.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecordFacadeTest {

    @Test
    public void windowLimitBlocksOnceTheCeilingIsReached() {
        // The window limiter lives in the LogHelper singleton, so its timestamps and active keys
        // are cleared to start from zero.
        LogHelper.getInstance().windowLimiter.timestamps.clear();
        LogHelper.getInstance().windowLimiter.activeKeys.clear();
        // Uses a ceiling of 2. With only "a" active the insert passes. Once "b" is added and "a"
        // finishes, two keys still count, so the next insert returns 6.
        RecordFacade.saveRecords(60, 2, 0, null);

        RecordFacade.deleteRecord("pos", "a", "");
        assertEquals(0, RecordFacade.insertRecord("pos", "", "", false, false));
        RecordFacade.deleteRecord("pos", "b", "");
        // a finished request moves from the active keys into the window: still counted
        RecordFacade.saveRecord("pos", "a", "", 0, "");
        assertEquals(6, RecordFacade.insertRecord("pos", "", "", false, false));
        // an already reported event is never blocked
        assertEquals(0, RecordFacade.insertRecord("pos", "", "", true, false));

        // Setting all parameters to zero turns the limit off, so the same insert passes again.
        RecordFacade.saveRecords(0, 0, 0, null);
        assertEquals(0, RecordFacade.insertRecord("pos", "", "", false, false));
    }

    @Test
    public void ruleCutsOnlyKeysSeenByTheRuleForTheTarget() {
        // The rule covers only the target "feed". key1 has not been recorded yet, so it passes.
        RecordFacade.saveRecords(0, 0, 100, Collections.singletonList("feed"));
        assertEquals(0, RecordFacade.insertRecord("key1", "", "feed", false, false));

        // After key1 is recorded with 20001, the rule blocks it for "feed" with code 5. It does
        // not block key1 for "splash", nor an already reported event.
        RecordFacade.saveRecord("other", "key1", "", 20001, "");
        assertEquals(5, RecordFacade.insertRecord("key1", "", "feed", false, false));
        assertEquals(0, RecordFacade.insertRecord("key1", "", "splash", false, false));
        assertEquals(0, RecordFacade.insertRecord("key1", "", "feed", true, false));

        // Recording key1 again with 1 instead of 20001 lets it pass, so the latest record decides.
        RecordFacade.saveRecord("other", "key1", "", 1, "");
        assertEquals(0, RecordFacade.insertRecord("key1", "", "feed", false, false));
    }
}
