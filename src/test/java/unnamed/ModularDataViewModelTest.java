package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.xm.ark.support.functions.FunctionsServer;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModularDataViewModelTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();

    private static void awaitValue(ModularDataViewModel model) throws InterruptedException {
        FunctionsServer.await(() -> model.getModulesLive().getValue() != null);
    }

    @Test
    public void loadsTheTabModulesOfTheServer() throws Exception {
        backend.server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"moduleInfo\":\"[{},{}]\"}}"));
        ModularDataViewModel model = new ModularDataViewModel();

        model.loadModularUi(3);
        awaitValue(model);

        assertEquals(2, model.getModulesLive().getValue().size());
        assertEquals("/tool-appbase-service/api/fakeTabModule/getClientFakeTabModuleConfig?clientFakeId=3",
                backend.server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void aFailedOrUnreadableAnswerPublishesAnEmptyList() throws Exception {
        backend.server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":{\"moduleInfo\":\"not json\"}}"));
        backend.server.enqueue(new MockResponse().setResponseCode(500));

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
