package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class AdStatsManagerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppContextHolder.getInstance().attach(app);
        MMKV.initialize(app);
        backend.answer("{}");
        AdStatsManager.instance = null;
    }

    @Test
    public void statsWaitInTheCacheUntilThePrivacyStepIsPassedThenGoAsOneBatch() throws Exception {
        PrivacyManager.getInstance().agreed = true;
        AdStatsManager stats = AdStatsManager.getInstance(app);

        stats.reportKeys(Arrays.asList("meishu", "baidu"));
        stats.reportStartup("widget", "shown");
        stats.flush();
        assertNull(backend.server.takeRequest(500, TimeUnit.MILLISECONDS));

        PrivacyManager.getInstance().setAgreed(false, false);
        stats.flush();

        RecordedRequest batch = backend.server.takeRequest(5, TimeUnit.SECONDS);
        JSONObject body = new JSONObject(batch.getBody().readUtf8()); // its keys are hidden (blank)
        assertEquals("POST", batch.getMethod());
        assertTrue(body.getJSONArray(body.keys().next()).length() >= 1);
    }

    @Test
    public void aManagerMadeOnceThePrivacyStepIsPassedSendsAtOnce() throws Exception {
        PrivacyManager.getInstance().agreed = false;
        AdStatsManager stats = AdStatsManager.getInstance(app);

        stats.reportStartup("widget", "shown");
        stats.flush();

        assertNotNull(backend.server.takeRequest(5, TimeUnit.SECONDS));
    }
}
