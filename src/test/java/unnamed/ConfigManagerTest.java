package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.xm.ark.adcore.config.data.ConfigBean;
import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.FunctionsServer;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConfigManagerTest {
    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final AtomicReference<ConfigEvent> posted = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        ConfigManager.sInstance = null;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onConfig(ConfigEvent event) {
        posted.set(event);
    }

    private ConfigBean load(ConfigManager manager) throws InterruptedException {
        AtomicReference<ConfigBean> ok = new AtomicReference<>();
        AtomicReference<String> err = new AtomicReference<>();
        manager.loadConfig(new ICommonRequestListener<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean data) {
                ok.set(data);
            }

            @Override
            public void onFail(String msg) {
                err.set(msg == null ? "" : msg);
            }
        });
        JsonRequestControllerTest.await(ok, err);
        return ok.get();
    }

    @Test
    public void loadConfig_fetchesOnceThenServesTheCacheAndKeepsTheLastCity() throws Exception {
        backend.server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"data\":{\"curCity\":\"Hangzhou\",\"idiomPopInterval\":3}}"));
        ConfigManager manager = ConfigManager.getInstance(RuntimeEnvironment.getApplication());

        ConfigBean first = load(manager);
        assertEquals(3, first.getIdiomPopInterval());
        assertEquals(1, posted.get().getWhat());
        assertSame(first, posted.get().getData());
        assertEquals("Hangzhou", manager.resolveCity());

        assertSame(first, load(manager));
        assertEquals(1, backend.server.getRequestCount());

        first.setCurCity("");
        assertEquals("Hangzhou", manager.resolveCity());
    }

    @Test
    public void loadConfig_failureLeavesNoConfig() throws Exception {
        backend.server.enqueue(new MockResponse().setResponseCode(500));
        ConfigManager manager = ConfigManager.getInstance(RuntimeEnvironment.getApplication());

        assertNull(load(manager));
        assertNull(manager.getConfig());
        assertNull(manager.resolveCity());
    }
}
