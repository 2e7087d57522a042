package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdSourceManagerTest {

    @Test
    public void registersTheDefaultSourceAndTheServerConfiguredPlatforms() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.getInstance().attach(app);
        AdComponentLoaderFactory.register("NET", new AdComponentLoaderFactory.Component(() -> new UnsupportedAdSource("NET") {
            @Override
            public void init(Context context, SceneAdParams params) {
                initSucceed();
            }
        }));
        AdConfigCache.saveEncodedSources("[{\"platform\":\"NET\",\"appId\":\"a1\"},"
                + "{\"platform\":\"OTHER\",\"appId\":\"a2\"}]");
        AdSourceConfigManager.reset();

        AdSourceManager.instance = null;
        AdSourceManager manager = AdSourceManager.getOrCreate(new SceneAdParams());
        assertSame(manager, AdSourceManager.getInstance());
        assertTrue(manager.getSource("") instanceof DefaultAdSource);
        assertTrue(manager.getSource("").isReady());

        manager.registerConfiguredSources();
        AdSource net = manager.getSource("NET");
        assertEquals("NET", net.getSourceType());
        assertFalse(net.isReady());
        net.init(app, new SceneAdParams());
        assertTrue(net.isReady());
        assertTrue(manager.getSource("OTHER") instanceof UnsupportedAdSource);
    }
}
