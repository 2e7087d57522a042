/*
 * Calls the GET helper against a local mock server and checks the query it builds and how answers
 * map to the callback. Code 0 gives the data, while a body code of 7 or an HTTP 500 reaches
 * onError with a code, and an empty domain gives -999.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpUtilsTest {
    private MockWebServer server;
    private String domain;
    private final AtomicReference<String> result = new AtomicReference<>();

    /**
     * Both outcomes land in result as data:… or error:code:desc, so a single string can be
     * compared.
     */
    private final ResponseCallback2 callback = new ResponseCallback2() {
        @Override
        public void onSuccessData(String data) {
            result.set("data:" + data);
        }

        @Override
        public void onError(String code, String desc) {
            result.set("error:" + code + ":" + desc);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // The trailing slash is removed, so joining the domain with /sdk/list gives a single
        // slash.
        domain = server.url("/").toString().replaceAll("/$", "");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private String get(String domain, Map<String, Object> params) throws InterruptedException {
        result.set(null);
        HttpUtils.doGet(domain, "/sdk/list", params, callback);
        // Runs up to about five seconds of 10 ms rounds, idling the main looper so that a callback
        // posted there can run.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    @Test
    public void doGet_sendsTheNonEmptyParamsAsAQueryAndHandsOnTheDataOfCodeZero() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"two games\"}"));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 1);
        params.put("uid", "");
        // LinkedHashMap keeps page before size, and the empty uid is dropped, giving
        // page=1&size=20.
        params.put("size", 20);

        assertEquals("data:two games", get(domain, params));
        assertEquals("/sdk/list?page=1&size=20", server.takeRequest().getPath());
    }

    @Test
    public void failures_reachOnErrorWithTheirCodes() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"7\",\"msg\":\"denied\",\"data\":\"\"}"));
        assertEquals("error:7:denied", get(domain, null));

        server.enqueue(new MockResponse().setResponseCode(500).setBody("busy"));
        // An HTTP 500 reaches onError with code -1 and a fixed message, not the body text.
        assertEquals("error:-1:连接失败", get(domain, null));

        // The empty domain is reported as -999 with its own message.
        assertEquals("error:-999:domain为空", get("", null));
    }
}
