package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.support.functions.FunctionsServer;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JsonRequestControllerTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    static void await(AtomicReference<?> a, AtomicReference<?> b) throws InterruptedException {
        FunctionsServer.await(() -> a.get() != null || b.get() != null);
    }

    @Test
    public void requestJson_getsTheDataOfTheAnswer() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"\",\"data\":{\"city\":\"x\"}}"));
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> err = new AtomicReference<>();

        new JsonRequestController(RuntimeEnvironment.getApplication())
                .requestJson("city/info", ok::set, err::set);
        await(ok, err);

        assertNull(err.get());
        assertEquals("x", ok.get().getString("city"));
        RecordedRequest recorded = backend.server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/city/info", recorded.getPath());
        assertTrue(new JSONObject(recorded.getHeader("Authorization")).has("deviceId"));
    }

    @Test
    public void requestJson_mapsAFailureCodeToAServerError() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        AtomicReference<JSONObject> ok = new AtomicReference<>();
        AtomicReference<VolleyError> err = new AtomicReference<>();

        new JsonRequestController(RuntimeEnvironment.getApplication())
                .requestJson("city/info", ok::set, err::set);
        await(ok, err);

        assertNull(ok.get());
        QuavafenServerError error = (QuavafenServerError) err.get();
        assertEquals(500, error.getErrorCode());
        assertEquals("busy", error.getMessage());
        android.util.Pair<String, String> parsed = VolleyErrorParser.parseError(error);
        assertEquals("500", parsed.first);
        assertEquals("busy", parsed.second);
    }
}
