/*
 * Runs the event tracker against a local mock server. A tracked event is sent with the cached
 * properties merged into its own. An event tracked while the privacy flag is set is held back, and
 * clearing the flag and calling init sends the held event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.xm.ark.base.net.NetSeverUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventTrackerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().attach(app);
        MMKV.initialize(app);
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    @Test
    public void tracksWithTheCachedPropertiesAndHoldsEventsWhileThePrivacyStepIsOpen() throws Exception {
        // Two answers are queued: one for the first event and one for the held event sent later.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));
        EventTracker tracker = EventTracker.getInstance();
        tracker.cacheJson(new JSONObject().put("cached", 1));

        tracker.trackEvent("open", new JSONObject().put("own", 2));
        // takeRequest with a timeout returns null if nothing arrives, so each wait is bounded.
        JSONObject sent = new JSONObject(server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("track", sent.getString("type"));
        assertEquals("open", sent.getString("event"));
        // The cached and own properties both end up in the one properties object.
        assertEquals(1, sent.getJSONObject("properties").getInt("cached"));
        assertEquals(2, sent.getJSONObject("properties").getInt("own"));

        PrivacyManager.getInstance().agreed = true;
        tracker.trackEvent("held", new JSONObject());
        // Nothing may arrive within 300 ms while the flag is true.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        PrivacyManager.getInstance().agreed = false;
        tracker.init(false);
        RecordedRequest flushed = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("held", new JSONObject(flushed.getBody().readUtf8()).getString("event"));
    }
}
