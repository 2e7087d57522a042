/*
 * Walks the KuaiShou source through its readiness gates: first the review flag is still set, then
 * review is off but there is no app id, then both conditions are met. Only the last attempt is
 * ready. KsAdInitializer keeps a static instance and AdConfigManager a static sceneParams, so both
 * are reset between attempts and after the test.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdComponentLoaderFactory;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.kuaishoucore.KuaiShouSource;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KsAdInitializerTest {

    @After
    public void tearDown() {
        // Static state is reset so that a later test starts with no initializer and no scene
        // parameters.
        KsAdInitializer.instance = null;
        AdConfigManager.sceneParams = null;
    }

    @Test
    public void theKuaiShouSourceIsReadyOnceTheSdkStartsOutOfReviewWithAnAppId() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialized before AppPrefs stores the review flag.
        MMKV.initialize(app);
        SceneAdParams params = new SceneAdParams();
        AdConfigManager.sceneParams = params;

        AdSource inReview = AdComponentLoaderFactory.tryCreateAdSource(KuaiShouSource.SOURCE_TYPE);
        inReview.init(app, params);
        // Before the review flag is cleared, the source reports not ready even though init has
        // run.
        assertFalse(inReview.isReady());

        AppPrefs.setReviewModel(app, false);
        AdSource noAppId = AdComponentLoaderFactory.tryCreateAdSource(KuaiShouSource.SOURCE_TYPE);
        noAppId.init(app, params);
        assertFalse(noAppId.isReady());

        params.setKuaiShouAppId("90010");
        // The initializer is cleared so that the next init builds a fresh one that sees the app id
        // now in the parameters.
        KsAdInitializer.instance = null;
        AdSource source = AdComponentLoaderFactory.tryCreateAdSource(KuaiShouSource.SOURCE_TYPE);
        source.init(app, params);
        assertTrue(source.isReady());
    }
}
