package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.support.functions.FunctionsServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ProductNetControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new ArrayList<>();

    @After
    public void tearDown() {
        AdConfigManager.sceneParams = null;
    }

    @Test
    public void productInfoIsAskedWithThePrdIdAndAServerErrorReachesTheErrorListener() throws Exception {
        AppContextHolder.getInstance().attach(RuntimeEnvironment.getApplication());
        SceneAdParams params = new SceneAdParams();
        params.setPrdid("4021");
        AdConfigManager.sceneParams = params;
        backend.fail(500);

        ProductNetController.getInstance().fetchProductInfo("77", results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        RecordedRequest request = backend.server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertTrue(request.getPath(), request.getPath().contains("4021") && request.getPath().endsWith("77"));
        assertTrue(results.get(0) instanceof VolleyError);
    }
}
