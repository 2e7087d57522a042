package unnamed;

import static org.junit.Assert.assertEquals;

import com.xm.ark.support.functions.FunctionsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HttpUtilsTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private String domain;
    private final AtomicReference<String> result = new AtomicReference<>();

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
        domain = backend.server.url("/").toString().replaceAll("/$", "");
    }

    private String get(String domain, Map<String, Object> params) throws InterruptedException {
        result.set(null);
        HttpUtils.doGet(domain, "/sdk/list", params, callback);
        FunctionsServer.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void doGet_sendsTheNonEmptyParamsAsAQueryAndHandsOnTheDataOfCodeZero() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"two games\"}"));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("page", 1);
        params.put("uid", "");
        params.put("size", 20);

        assertEquals("data:two games", get(domain, params));
        assertEquals("/sdk/list?page=1&size=20", backend.server.takeRequest().getPath());
    }

    @Test
    public void failures_reachOnErrorWithTheirCodes() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":\"7\",\"msg\":\"denied\",\"data\":\"\"}"));
        assertEquals("error:7:denied", get(domain, null));

        backend.server.enqueue(new MockResponse().setResponseCode(500).setBody("busy"));
        assertEquals("error:-1:连接失败", get(domain, null));
        // an answer without its data is no success
        backend.server.enqueue(new MockResponse().setBody("{\"code\":\"0\"}"));
        assertEquals("error:-1:连接失败", get(domain, null));

        assertEquals("error:-999:domain为空", get("", null));
    }
}
