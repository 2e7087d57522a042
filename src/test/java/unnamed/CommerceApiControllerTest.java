/*
 * Sends a batch of two app-to-OAID pairs through the controller against a local backend and checks
 * that the request body is a JSON array with one entry per pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommerceApiControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new ArrayList<>();

    @Test
    public void batchBindSendsOneEntryPerOaid() throws Exception {
        backend.answer("{}");
        // Insertion order keeps the two entries in a fixed order.
        Map<String, String> oaids = new LinkedHashMap<>();
        oaids.put("app-a", "oaid-1");
        oaids.put("app-b", "oaid-2");

        // Success and failure both land in results, so the wait ends on either outcome; the check
        // that follows is on the request that was sent.
        new CommerceApiController(RuntimeEnvironment.getApplication()).bindBatch(oaids, results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        JSONArray sent = new JSONArray(backend.server.takeRequest().getBody().readUtf8());
        assertEquals(2, sent.length());
    }
}
