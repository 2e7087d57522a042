package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkError;
import com.android.volley.VolleyError;
import com.xm.ark.base.net.QuavafenServerError;
import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpNetRequestTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);

    private static MockResponse zipped(String body) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream zip = new GZIPOutputStream(bytes)) {
            zip.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new MockResponse().setBody(new Buffer().write(bytes.toByteArray()));
    }

    private OkHttpNetRequest send(String url) throws Exception {
        OkHttpNetRequest request = ContentRequestBuilder.create(RuntimeEnvironment.getApplication())
                .withUrl(url)
                .withJson(new JSONObject().put("page", 2))
                .addHeader("scene", "news")
                .addHeader("pkgName", "not-the-app")
                .withErrorListener(results::add)
                .build();
        request.setListener(results::add);
        request.enqueueCall();
        return request;
    }

    @Test
    public void request_postsTheJsonWithTheMergedHeaderAndHandsOnTheUnzippedData() throws Exception {
        backend.server.enqueue(zipped("{\"code\":200,\"data\":{\"items\":3}}"));

        send(backend.server.url("/content/list").toString());

        Object result = results.poll(5, TimeUnit.SECONDS);
        assertEquals(3, ((JSONObject) result).getInt("items"));
        RecordedRequest recorded = backend.server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals(2, new JSONObject(recorded.getBody().readUtf8()).getInt("page"));
        JSONObject header = new JSONObject(recorded.getHeader("Authorization"));
        assertEquals("news", header.getString("scene"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), header.getString("pkgName"));
    }

    @Test
    public void failures_reachTheErrorListenerAsVolleyErrors() throws Exception {
        backend.server.enqueue(zipped("{\"code\":401,\"msg\":\"expired\"}"));
        send(backend.server.url("/content/list").toString());
        Object refused = results.poll(5, TimeUnit.SECONDS);
        assertTrue(refused instanceof QuavafenServerError);
        assertEquals("expired", ((VolleyError) refused).getMessage());

        String unreachable = backend.server.url("/content/list").toString();
        backend.server.shutdown();
        send(unreachable);
        assertTrue(results.poll(5, TimeUnit.SECONDS) instanceof NetworkError);
    }
}
