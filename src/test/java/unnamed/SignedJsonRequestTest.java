package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SignedJsonRequestTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    @Test
    public void sendsTheCommonParamsWithItsOwnAndMapsARefusedAnswerToAServerError() throws Exception {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
        backend.server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"code\":4001,\"msg\":\"expired\"}"));
        HashMap<String, String> extra = new HashMap<>();
        extra.put("scene", "clean");
        AtomicReference<VolleyError> error = new AtomicReference<>();

        VolleyQueue.getRequestQueue(RuntimeEnvironment.getApplication()).add(new SignedJsonRequest(Request.Method.POST,
                backend.server.url("/stat").toString(), new JSONObject().put("n", 1), extra, response -> { }, error::set));
        FunctionsServer.await(() -> error.get() != null);

        RecordedRequest request = backend.server.takeRequest();
        assertEquals("{\"n\":1}", request.getBody().readUtf8());
        String headers = request.getHeaders().toString(); // the params' header name is hidden (blank)
        assertTrue(headers, headers.contains("\"scene\":\"clean\""));
        assertTrue(headers, headers.contains("\"pkgName\":\"" + RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(error.get() instanceof QuavafenServerError);
        assertTrue(error.get().getMessage().contains("expired"));
    }
}
