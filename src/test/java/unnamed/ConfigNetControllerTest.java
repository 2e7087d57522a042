package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigNetControllerTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
        SceneAdParams params = new SceneAdParams();
        params.setPrdid("17305");
        AdConfigManager.sceneParams = params;
    }

    @After
    public void tearDown() throws Exception {
        AdConfigManager.sceneParams = null;
    }

    private Object request() throws InterruptedException {
        result.set(null);
        ConfigNetController.getInstance().requestConfig("cfg-1", "home", "op-9",
                new ICommonRequestListener<ConfigResponse>() {
                    @Override
                    public void onSuccess(ConfigResponse data) {
                        result.set(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        result.set(msg);
                    }
                });
        FunctionsServer.await(() -> result.get() != null);
        return result.get();
    }

    @Test
    public void requestConfig_postsTheIdWithTheProductTypeAndOperationAndParsesTheAnswer() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{}}"));

        assertTrue(request() instanceof ConfigResponse);

        RecordedRequest recorded = backend.server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        JSONObject body = new JSONObject(recorded.getBody().readUtf8());
        assertEquals("cfg-1", body.getString("id"));
        assertEquals("17305homeop-9", body.getJSONArray("params").getString(0));
    }

    @Test
    public void requestConfig_handsTheServersRefusalToOnFail() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":403,\"msg\":\"no config\"}"));

        assertEquals("no config", request());
    }
}
