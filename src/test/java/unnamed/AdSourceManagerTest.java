package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.csjcore.CSJSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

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

    @Test
    public void aConfiguredPlatformStartsWhenItsFirstCodeLoadsAndIsKeptWhenTheConfigComesAgain() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.getInstance().attach(app);
        AdConfigCache.saveEncodedSources("[{\"platform\":\"CSJ\",\"appId\":\"c1\"}]");
        AdSourceConfigManager.reset();
        AdSourceManager.instance = null;
        AdSourceManager manager = AdSourceManager.getOrCreate(new SceneAdParams());
        manager.registerConfiguredSources();
        AdSource csj = manager.getSource(CSJSource.SOURCE_TYPE);
        assertFalse(csj.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(CSJSource.AD_TYPE_INTERACTION);
        TTAdSdk.setEcpm("csj-first", 2000);
        MeishuSplashAdapterTest.Events events = new MeishuSplashAdapterTest.Events();
        AdLoader loader = AdComponentLoaderFactory.createLoader(activity, csj, item, events, new AdWorkerParams(),
                "csj-first");
        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        TTAdSdk.setEcpm("csj-first", null);
        assertTrue(csj.isReady());
        assertEquals(List.of("loaded"), events.seen);

        // the global config is fetched again (every 12 hours): the started platform stays
        manager.registerConfiguredSources();
        assertSame(csj, manager.getSource(CSJSource.SOURCE_TYPE));
    }
}
