package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.xm.ark.support.functions.FunctionsServer;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().attach(app);
        MMKV.initialize(app);
    }

    @Test
    public void tracksWithTheCachedPropertiesAndHoldsEventsWhileThePrivacyStepIsOpen() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        EventTracker tracker = EventTracker.getInstance();
        tracker.cacheJson(new JSONObject().put("cached", 1));

        tracker.trackEvent("open", new JSONObject().put("own", 2));
        JSONObject sent = new JSONObject(backend.server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("track", sent.getString("type"));
        assertEquals("open", sent.getString("event"));
        assertEquals(1, sent.getJSONObject("properties").getInt("cached"));
        assertEquals(2, sent.getJSONObject("properties").getInt("own"));

        PrivacyManager.getInstance().agreed = true;
        tracker.trackEvent("held", new JSONObject());
        assertNull(backend.server.takeRequest(300, TimeUnit.MILLISECONDS));

        PrivacyManager.getInstance().agreed = false;
        tracker.init(false);
        RecordedRequest flushed = backend.server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("held", new JSONObject(flushed.getBody().readUtf8()).getString("event"));
    }
}
