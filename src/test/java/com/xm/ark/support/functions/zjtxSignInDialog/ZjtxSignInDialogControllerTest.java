/*
 * Checks that ZjtxSignInDialogController.postDouble sends a POST and reports through two
 * ZjtxSignInDataEvent objects in backend.events. The first has what 0, and the second has what 1
 * and carries the reply's data.
 */
package com.xm.ark.support.functions.zjtxSignInDialog;

import static org.junit.Assert.assertEquals;

import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.zjtxSignInDialog.controller.ZjtxSignInDialogController;
import com.xm.ark.support.functions.zjtxSignInDialog.event.ZjtxSignInDataEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZjtxSignInDialogControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Test
    public void doubleIsPostedAndReportedLoadingThenOk() throws Exception {
        backend.answer("{\"coinName\":\"gold\",\"doubleAwardCoin\":8}");

        ZjtxSignInDialogController.getIns(RuntimeEnvironment.getApplication()).postDouble();
        // Both events arrive asynchronously, so the test waits for a count of two before reading
        // either.
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals("POST", backend.server.takeRequest().getMethod());
        assertEquals(0, ((ZjtxSignInDataEvent) backend.events.get(0)).getWhat());
        ZjtxSignInDataEvent ok = (ZjtxSignInDataEvent) backend.events.get(1);
        assertEquals(1, ok.getWhat());
        // The doubleAwardCoin of 8 from the queued reply must come back unchanged in the second
        // event's data.
        assertEquals(8, ok.getData().getDoubleAwardCoin());
    }
}
