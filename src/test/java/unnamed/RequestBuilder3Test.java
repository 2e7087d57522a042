package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONObject;
import com.obraren.tool.network.response.IResponse;
import com.xm.ark.support.functions.FunctionsServer;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestBuilder3Test {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final AtomicReference<JSONObject> ok = new AtomicReference<>();
    private final AtomicReference<String> failure = new AtomicReference<>();
    private final IResponse<JSONObject> response = new IResponse<JSONObject>() {
        @Override
        public void onFailure(String code, String msg) {
            failure.set(code);
        }

        @Override
        public void onSuccess(JSONObject data) {
            ok.set(data);
        }
    };

    @Before
    public void setUp() throws Exception {
        RequestManager.init(RuntimeEnvironment.getApplication());
    }

    private void await() throws InterruptedException {
        FunctionsServer.await(() -> ok.get() != null || failure.get() != null);
    }

    @Test
    public void newRequest_postsTheParamsAndParsesTheAnswer() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"nickName\":\"wx\",\"coin\":3}"));

        HttpClient.newRequest(backend.server.url("/user/login").toString())
                .addParam("openid", "o-1")
                .parseResponse(response);
        await();

        assertNull(failure.get());
        assertEquals("wx", ok.get().getString("nickName"));
        RecordedRequest recorded = backend.server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("o-1", JSONObject.parseObject(recorded.getBody().readUtf8()).getString("openid"));
    }

    @Test
    public void get_putsTheParamsInTheQuery() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{}"));

        new RequestBuilder3().get(backend.server.url("/user/info").toString())
                .addParam("id", 7)
                .parseResponse(response);
        await();

        RecordedRequest recorded = backend.server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("/user/info?id=7", recorded.getPath());
    }

    @Test
    public void aServerErrorGoesToOnFailureWithItsStatus() throws Exception {
        backend.server.enqueue(new MockResponse().setResponseCode(500).setBody("busy"));

        HttpClient.newRequest(backend.server.url("/user/login").toString()).parseResponse(response);
        await();

        assertNull(ok.get());
        assertEquals("500", failure.get());
    }

    @Test
    public void anAnswerThatIsNotJsonGoesToOnFailure() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("<html>busy</html>"));

        HttpClient.newRequest(backend.server.url("/user/login").toString()).parseResponse(response);
        await();

        assertNull(ok.get());
        assertEquals("-1", failure.get());
    }
}
