/*
 * Covers three WheelController requests: loading the wheel data, drawing, and doubling coins. Each
 * request posts WheelEvent objects to backend.events, and the what helper reads an event's code by
 * its position in that list. A new controller is built for each test, so the run counter and the
 * last pop time do not leak between tests.
 */
package com.xm.ark.support.functions.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.wheel.controller.WheelController;
import com.xm.ark.support.functions.wheel.data.WheelDataBean;
import com.xm.ark.support.functions.wheel.data.WheelLotteyDarwBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WheelControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private WheelController wheel;

    @Before
    public void setUp() throws Exception {
        wheel = new WheelController(RuntimeEnvironment.getApplication());
    }

    /**
     * The index counts events across every call in the test, not per call.
     */
    private int what(int index) {
        return ((WheelEvent) backend.events.get(index)).getWhat();
    }

    @Test
    public void wheelDataIsLoadedAndPosted() throws Exception {
        backend.answer("{}");

        wheel.requestWheelData();
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals("GET", backend.server.takeRequest().getMethod());
        assertEquals(1, what(0));
        // Loading gives what 1 and then what 3, and the second event's data is the WheelDataBean.
        assertEquals(3, what(1));
        assertTrue(((WheelEvent) backend.events.get(1)).getData() instanceof WheelDataBean);
    }

    @Test
    public void onlyADrawThatWentThroughCountsTowardsTheRun() throws Exception {
        backend.answer("{}");
        // Replies are queued in order: success for the first draw, a 500 failure for the second.
        backend.fail(500);

        wheel.requestLotteryDarw();
        FunctionsServer.await(() -> backend.events.size() == 2);
        wheel.requestLotteryDarw();
        FunctionsServer.await(() -> backend.events.size() == 4);

        // Each draw posts two events, so the first draw fills slots 0 and 1 and the second fills 2
        // and 3. The successful draw starts with what 4, and the failed draw ends with what 5.
        assertEquals(4, what(0));
        assertTrue(((WheelEvent) backend.events.get(1)).getData() instanceof WheelLotteyDarwBean);
        assertEquals(5, what(3));
        // Trace: two draws were made but only the first succeeded, so the continue count is 1.
        assertEquals(1, wheel.getContinueCount());
        // Marking is expected to store 1, equal to the continue count at that moment.
        wheel.markLastAutoPopIntervalTime();
        assertEquals(1, wheel.getLastAutoPopIntervalTime());
    }

    @Test
    public void coinDoubleReportsDoneOrFailed() throws Exception {
        backend.answer("{}");
        backend.fail(500);

        // Both calls pass the same arguments 300, 1 and 0; only the queued reply differs.
        wheel.requestWheelCoinDouble(300, 1, 0);
        FunctionsServer.await(() -> backend.events.size() == 2);
        wheel.requestWheelCoinDouble(300, 1, 0);
        FunctionsServer.await(() -> backend.events.size() == 4);

        // The successful double shows what 10 and then 12, and the failed call's second event is
        // what 11.
        assertEquals(10, what(0));
        assertEquals(12, what(1));
        assertEquals(11, what(3));
    }
}
