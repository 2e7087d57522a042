/*
 * Checks that WinningDialogController.thirdPartyDouble sends its position string to the mock
 * backend and posts two ThirdPartyDataEvent objects, which the test reads from backend.events in
 * order. The controller comes from getIns on the Robolectric application. Each test waits on the
 * event count before asserting, because the result arrives asynchronously.
 */
package com.xm.ark.support.functions.WinningDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.base.common.events.ThirdPartyDataEvent;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.WinningDialog.controller.WinningDialogController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WinningDialogControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Test
    public void thirdPartyDoubleSendsThePositionAndReportsLoadingThenOk() throws Exception {
        backend.answer("{}");

        WinningDialogController.getIns(RuntimeEnvironment.getApplication()).thirdPartyDouble("pos-7");
        // Waiting for exactly two events keeps the assertions from reading a list that is only
        // half filled.
        FunctionsServer.await(() -> backend.events.size() == 2);

        // The position string passed in must appear somewhere in the request body.
        assertTrue(backend.server.takeRequest().getBody().readUtf8().contains("pos-7"));
        assertEquals(0, ((ThirdPartyDataEvent) backend.events.get(0)).getWhat());
        assertEquals(1, ((ThirdPartyDataEvent) backend.events.get(1)).getWhat());
    }

    @Test
    public void thirdPartyDoubleReportsFailWhenTheServerRefuses() throws Exception {
        // This raw reply with code 500 is enqueued directly rather than through answer, so the
        // body carries the server's refusal. The second event's what must then be 2 instead of 1.
        backend.server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"code\":500,\"msg\":\"no\"}"));

        WinningDialogController.getIns(RuntimeEnvironment.getApplication()).thirdPartyDouble("pos-7");
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals(2, ((ThirdPartyDataEvent) backend.events.get(1)).getWhat());
    }
}
