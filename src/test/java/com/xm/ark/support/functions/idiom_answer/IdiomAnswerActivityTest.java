/*
 * Drives the quiz from the support service entry point through to its first network call.
 * launchIdiomAnswer fires an intent, which the test takes from the shadow application and uses to
 * build IdiomAnswerActivity. The test then checks that the activity hosts IdiomAnswerFragment in
 * root_container and that a GET reaches the mock backend.
 */
package com.xm.ark.support.functions.idiom_answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.FunctionsServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class IdiomAnswerActivityTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Test
    public void supportServiceOpensTheQuizWhichLoadsItsHomeData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        backend.answer("{\"adShowIntervalAnswerTimes\":5}");

        ModuleService.<ISupportService>getService(ISupportService.class).launchIdiomAnswer(app, new Intent());
        // The started intent is read back and its component compared, proving the service call
        // targets IdiomAnswerActivity.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IdiomAnswerActivity.class.getName(), started.getComponent().getClassName());
        // setup drives the activity through create, start and resume, which is where the fragment
        // gets added and the home data load begins.
        IdiomAnswerActivity page = Robolectric.buildActivity(IdiomAnswerActivity.class, started).setup().get();

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.root_container) instanceof IdiomAnswerFragment);
        // The timed takeRequest waits up to 10 seconds because the load leaves asynchronously and
        // nothing here signals its arrival. If no request arrives, it returns null and the
        // getMethod call fails the test.
        assertEquals("GET", backend.server.takeRequest(10, TimeUnit.SECONDS).getMethod());
    }
}
