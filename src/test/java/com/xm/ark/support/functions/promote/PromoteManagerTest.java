/*
 * Tests how PromoteManager fetches a link per position, caches it and reports it through
 * IPromoteCallback. getLink asks the backend once for a position and reuses the answer afterwards.
 * jumpLink shows a toast when no link can be had.
 */
package com.xm.ark.support.functions.promote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.ark.support.functions.FunctionsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoteManagerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private PromoteManager manager;
    private final List<String> links = new ArrayList<>();
    /**
     * Writing each result as ok + ":" + link lets one string comparison check both the flag and
     * the link. A null link becomes the text null, which the failure assertions rely on.
     */
    private final IPromoteCallback callback = (ok, link) -> links.add(ok + ":" + link);

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        manager = new PromoteManager(app);
    }

    @Test
    public void linkIsFetchedForThePositionOnceThenServedFromTheCache() throws Exception {
        backend.answer("{\"\":\"http://127.0.0.1/promo\"}");

        manager.getLink(12, callback);
        FunctionsServer.await(() -> links.size() == 1);
        // This second call for position 12 is not awaited. The assertions below expect its
        // callback to have run already, which holds only if it is served from the cache without a
        // request.
        manager.getLink(12, callback);

        assertEquals("true:http://127.0.0.1/promo", links.get(0));
        assertEquals("true:http://127.0.0.1/promo", links.get(1));
        // The position number must appear in the one request body that was sent.
        assertTrue(backend.server.takeRequest().getBody().readUtf8().contains("12"));
        // A request count of 1 shows that the second getLink never reached the server.
        assertEquals(1, backend.server.getRequestCount());
    }

    @Test
    public void noPositionOrNoAnswerMeansNoLink() throws Exception {
        backend.fail(500);

        // Position 0 and position 5, which meets the 500 reply, must both report false with a null
        // link.
        manager.getLink(0, callback);
        manager.getLink(5, callback);
        FunctionsServer.await(() -> links.size() == 2);

        assertEquals("false:null", links.get(0));
        assertEquals("false:null", links.get(1));
    }

    @Test
    public void jumpWithoutALinkTellsTheUser() throws Exception {
        backend.fail(500);

        manager.jumpLink(5);
        // The toast may appear only after the failed request returns, so the test waits for it
        // rather than checking at once.
        FunctionsServer.await(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getLatestToast());
    }
}
