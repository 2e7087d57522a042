/*
 * Checks JsonRequestController against a local MockWebServer whose URL is put into the system
 * property that NetSeverUtils reads for the host. Each request reports through two callbacks that
 * fill AtomicReferences. The await helper keeps turning the main looper until one of them is set,
 * because the answer comes back asynchronously. One case unwraps the data object of a code-200
 * answer. The other turns a non-200 code into a QuavafenServerError that carries the code and msg.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.NetSeverUtils;
import com.xm.ark.base.net.QuavafenServerError;

import java.util.concurrent.atomic.AtomicReference;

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
@Config(application = android.app.Application.class)
public class JsonRequestControllerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // The server is bound to loopback on a free port (0). The host property is set before any
        // controller is built so that its requests reach this server.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The property is cleared so that later tests in the same JVM do not send requests to a
        // server that has been shut down.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls up to 2000 times with 10 ms sleeps, about 20 seconds, and stops as soon as either
     * reference is non-null. It never fails on timeout, so a missing answer shows up in the
     * assertions that follow.
     */
    static void await(AtomicReference<?> a, AtomicReference<?> b) throws InterruptedException {
        for (int i = 0; i < 2000 && a.get() == null && b.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestJson_getsTheDataOfTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"\",\"data\":{\"city\":\"x\"}}"));
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> err = new AtomicReference<>();

        new JsonRequestController(RuntimeEnvironment.getApplication())
                .requestJson("city/info", ok::set, err::set);
        await(ok, err);

        assertNull(err.get());
        assertEquals("x", ok.get().getString("city"));
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/city/info", recorded.getPath());
        // The Authorization header carries a JSON object of device fields, and only the presence
        // of deviceId is checked.
        assertTrue(new JSONObject(recorded.getHeader("Authorization")).has("deviceId"));
    }

    @Test
    public void requestJson_mapsAFailureCodeToAServerError() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> err = new AtomicReference<>();

        new JsonRequestController(RuntimeEnvironment.getApplication())
                .requestJson("city/info", ok::set, err::set);
        await(ok, err);

        assertNull(ok.get());
        // The cast is part of the check: any other VolleyError type fails here with a
        // ClassCastException.
        QuavafenServerError error = (QuavafenServerError) err.get();
        assertEquals(500, error.getErrorCode());
        assertEquals("busy", error.getMessage());
    }
}
