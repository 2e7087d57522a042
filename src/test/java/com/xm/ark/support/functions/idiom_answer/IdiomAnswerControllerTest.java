/*
 * Covers IdiomAnswerController's answer counting and its extra-reward reporting against the mock
 * backend. submitAnswer reports through an ICommonRequestListener, whose success and fail paths
 * both append to results. getExtraReward instead posts GetExtraRewardResultEvent objects, which
 * land in backend.events. A fresh controller is built before each test, so the continuous counters
 * start from a new instance.
 */
package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;
import com.xm.ark.support.functions.idiom_answer.data.AnswerResultData;
import com.xm.ark.support.functions.idiom_answer.event.GetExtraRewardResultEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new ArrayList<>();
    private IdiomAnswerController controller;

    @Before
    public void setUp() throws Exception {
        controller = new IdiomAnswerController(RuntimeEnvironment.getApplication());
    }

    /**
     * One listener serves both submits and stores the data or the message, so results.size counts
     * finished calls of either kind.
     */
    private final ICommonRequestListener<AnswerResultData> listener = new ICommonRequestListener<AnswerResultData>() {
        @Override
        public void onSuccess(AnswerResultData data) {
            results.add(data);
        }

        @Override
        public void onFail(String msg) {
            results.add(msg);
        }
    };

    @Test
    public void onlyAnswersThatEarnCoinsCountAsRight() throws Exception {
        // Replies are queued in order: the first submit gets 10 awarded coins and the second gets
        // 0.
        backend.answer("{\"awardCoin\":10}");
        backend.answer("{\"awardCoin\":0}");

        controller.submitAnswer(1, "A", listener);
        FunctionsServer.await(() -> results.size() == 1);
        // The second submit starts only after the first has reported, so each call meets its own
        // queued reply.
        controller.submitAnswer(2, "B", listener);
        FunctionsServer.await(() -> results.size() == 2);

        // Only the first of the two recorded requests is taken, and it is checked for POST.
        assertEquals("POST", backend.server.takeRequest().getMethod());
        // Trace: two submits give a continuous count of 2. Only the first, with awardCoin 10,
        // raises the right count, so that count ends at 1.
        assertEquals(2, controller.getContinuousCount());
        assertEquals(1, controller.getContinuousRightCount());
    }

    @Test
    public void extraRewardIsPostedAsAnEventWithItsLevel() throws Exception {
        backend.answer("{}");
        // The second reply is a 500 failure.
        backend.fail(500);

        controller.getExtraReward(3);
        FunctionsServer.await(() -> backend.events.size() == 1);
        controller.getExtraReward(4);
        FunctionsServer.await(() -> backend.events.size() == 2);

        // The successful call's event carries what 1 and echoes level 3 in its data. The failed
        // call's event carries what 2.
        GetExtraRewardResultEvent ok = (GetExtraRewardResultEvent) backend.events.get(0);
        assertEquals(1, ok.getWhat());
        assertEquals(3, ok.getData().getLevel());
        assertEquals(2, ((GetExtraRewardResultEvent) backend.events.get(1)).getWhat());
    }
}
