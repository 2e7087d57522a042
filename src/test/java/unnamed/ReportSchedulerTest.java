package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ReportSchedulerTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    /** A reporter of the app's kind: its stats go to one path of the stand-in backend.server. */
    private class PathReporter extends BaseStatReporter {
        PathReporter(Context context) {
            super(context);
        }

        @Override
        public String getPath() {
            return backend.server.url("/stat").toString();
        }
    }

    @Before
    public void setUp() throws Exception {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
    }

    private RecordedRequest nextUpload() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecordedRequest request = backend.server.takeRequest(10, TimeUnit.MILLISECONDS);
            if (request != null) {
                return request;
            }
        }
        return null;
    }

    private static int statCount(RecordedRequest request) throws Exception {
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        return body.getJSONArray(body.keys().next()).length();
    }

    @Test
    public void events_goAsOneBatchAtTwentyOrWhenTheFifteenSecondTimerRuns() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        PathReporter reporter = new PathReporter(RuntimeEnvironment.getApplication());

        for (int i = 0; i < 20; i++) {
            reporter.reportEvent("clean_done", new JSONObject().put("n", i));
        }
        RecordedRequest batch = nextUpload();
        assertEquals("POST", batch.getMethod());
        assertEquals(20, statCount(batch));

        reporter.reportEvent("clean_done", new JSONObject());
        reporter.reportEvent("clean_done", new JSONObject());
        assertNull(backend.server.takeRequest(200, TimeUnit.MILLISECONDS));
        shadowOf(reporter.statCache.handler.getLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(2, statCount(nextUpload()));
    }

    @Test
    public void aBatchTheServerRefuses_isSentAgainOnTheNextTimer() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        PathReporter reporter = new PathReporter(RuntimeEnvironment.getApplication());
        reporter.reportEvent("clean_done", new JSONObject());
        reporter.flush();
        RecordedRequest refused = nextUpload();
        String body = refused.getBody().readUtf8();
        for (int i = 0; i < 100; i++) { // the refusal reaches the main thread
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        shadowOf(reporter.statCache.handler.getLooper()).idleFor(Duration.ofSeconds(15));
        RecordedRequest again = nextUpload();
        assertEquals(body, again.getBody().readUtf8());
    }

    @Test
    public void eventsLeftUnsent_goAtTheNextStart() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        PathReporter before = new PathReporter(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 3; i++) {
            before.reportEvent("clean_done", new JSONObject());
        }
        assertNull(backend.server.takeRequest(200, TimeUnit.MILLISECONDS));

        new PathReporter(RuntimeEnvironment.getApplication());

        assertEquals(3, statCount(nextUpload()));
    }
}
