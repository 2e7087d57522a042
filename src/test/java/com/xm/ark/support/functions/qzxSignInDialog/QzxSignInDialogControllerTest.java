/*
 * Checks that QzxSignInDialogController.requestQzxStatistics reports its progress as two
 * WheelEvent objects in backend.events. The test attaches the application to AppContextHolder
 * first, then waits for both events. It expects what 1 first and what 2 second.
 */
package com.xm.ark.support.functions.qzxSignInDialog;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xm.ark.base.common.events.WheelEvent;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.qzxSignInDialog.controller.QzxSignInDialogController;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class QzxSignInDialogControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The attach runs before every test body, so each call in this class starts with the
        // context already held.
        AppContextHolder.getInstance().attach(app);
    }

    @Test
    public void statisticsReportLoadingThenTheirEnd() throws Exception {
        // An event name and a JSONObject holding day 2 are passed as the statistics payload.
        QzxSignInDialogController.getIns(RuntimeEnvironment.getApplication())
                .requestQzxStatistics("sign", new JSONObject().put("day", 2));
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals(1, ((WheelEvent) backend.events.get(0)).getWhat());
        // the statistics address is one of the code's hidden strings: the request cannot be sent
        assertEquals(2, ((WheelEvent) backend.events.get(1)).getWhat());
    }
}
