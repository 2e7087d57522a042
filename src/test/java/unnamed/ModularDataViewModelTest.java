/*
 * Tests ModularDataViewModel against a local MockWebServer, set as the host through the
 * NetSeverUtils system property. loadModularUi requests the tab modules for a client id and
 * publishes a list to its LiveData. The tests wait for that value and check it. It should hold the
 * parsed modules, or an empty list when moduleInfo is not JSON or the server answers 500.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.xm.ark.base.net.NetSeverUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModularDataViewModelTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    /**
     * Polls for up to about 20 seconds. A null value means nothing is published yet, and the
     * failure test shows that even failures publish a list.
     */
    private static void awaitValue(ModularDataViewModel model) throws InterruptedException {
        for (int i = 0; i < 2000 && model.getModulesLive().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsTheTabModulesOfTheServer() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"moduleInfo\":\"[{},{}]\"}}"));
        ModularDataViewModel model = new ModularDataViewModel();

        model.loadModularUi(3);
        awaitValue(model);

        assertEquals(2, model.getModulesLive().getValue().size());
        // The id passed to loadModularUi becomes the clientFakeId query parameter.
        assertEquals("/tool-appbase-service/api/fakeTabModule/getClientFakeTabModuleConfig?clientFakeId=3",
                server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void aFailedOrUnreadableAnswerPublishesAnEmptyList() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"moduleInfo\":\"not json\"}}"));
        // Responses are served in queue order: the first model gets the unreadable body, the
        // second the 500.
        server.enqueue(new MockResponse().setResponseCode(500));

        ModularDataViewModel unreadable = new ModularDataViewModel();
        unreadable.loadModularUi(1);
        awaitValue(unreadable);
        assertEquals(0, unreadable.getModulesLive().getValue().size());

        ModularDataViewModel failed = new ModularDataViewModel();
        failed.loadModularUi(1);
        awaitValue(failed);
        assertEquals(0, failed.getModulesLive().getValue().size());
    }
}
