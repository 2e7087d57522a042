/*
 * Tests two SignInDialogController calls, the double reward and the three-times award, both of
 * which report through events captured in backend.events rather than through callbacks. postDouble
 * posts a first event and then a SignInDataEvent. postJddSignInThreeTimesAward posts a single
 * SignInJddDataEvent whose what depends on the coin count.
 */
package com.xm.ark.support.functions.signInDialog;

import static org.junit.Assert.assertEquals;

import com.xm.ark.base.common.BaseEvent;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.signInDialog.controller.SignInDialogController;
import com.xm.ark.support.functions.signInDialog.event.SignInDataEvent;
import com.xm.ark.support.functions.signInDialog.event.SignInJddDataEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SignInDialogControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    /**
     * The controller is fetched through getIns on each use, so every call in a test goes through
     * whatever getIns returns.
     */
    private SignInDialogController controller() {
        return SignInDialogController.getIns(RuntimeEnvironment.getApplication());
    }

    @Test
    public void doubleIsPostedAndReportedLoadingThenOk() throws Exception {
        backend.answer("{\"coinName\":\"gold\",\"doubleAwardCoin\":20}");

        controller().postDouble();
        FunctionsServer.await(() -> backend.events.size() == 2);

        RecordedRequest request = backend.server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The first event is cast only to BaseEvent, so its what of 0 is checked without relying
        // on its concrete class.
        assertEquals(0, ((BaseEvent<?>) backend.events.get(0)).getWhat());
        SignInDataEvent ok = (SignInDataEvent) backend.events.get(1);
        assertEquals(1, ok.getWhat());
        // The doubleAwardCoin of 20 from the reply must reach the second event's data unchanged.
        assertEquals(20, ok.getData().getDoubleAwardCoin());
    }

    @Test
    public void doubleReportsFailWhenTheServerFails() throws Exception {
        // A 500 reply still yields two events; only the second event's what changes, to 2.
        backend.fail(500);

        controller().postDouble();
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals(2, ((SignInDataEvent) backend.events.get(1)).getWhat());
    }

    @Test
    public void threeDayAwardWithNoCoinsCountsAsNothingAwarded() throws Exception {
        // Replies are queued in order: coinCount 0 first, then 30.
        backend.answer("{\"coinCount\":0}");
        backend.answer("{\"coinCount\":30}");

        controller().postJddSignInThreeTimesAward();
        // Each award call posts one event, so the wait count rises by one per call.
        FunctionsServer.await(() -> backend.events.size() == 1);
        controller().postJddSignInThreeTimesAward();
        FunctionsServer.await(() -> backend.events.size() == 2);

        // Trace: the reply with coinCount 0 yields what 3. The reply with 30 yields what 2 and
        // carries the 30 in its data.
        assertEquals(3, ((SignInJddDataEvent) backend.events.get(0)).getWhat());
        SignInJddDataEvent awarded = (SignInJddDataEvent) backend.events.get(1);
        assertEquals(2, awarded.getWhat());
        assertEquals(30, awarded.getData().getCoinCount());
    }
}
