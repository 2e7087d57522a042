/*
 * Configures the app key and secret, then fetches the ecpm service through ARouter by its path and
 * checks that it hands those two values back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.router.service.IEcpmService;
import com.xm.ark.base.services.ModuleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EcpmServiceImplTest {

    @Test
    public void routedService_handsOnTheAppsToolKeyAndSecret() {
        AppConfig.Builder builder = new AppConfig.Builder().appKey("key-1").testMode(false);
        builder.secretKey = "secret-1";
        // Done before navigation, since the routed service is expected to return these configured
        // values.
        ConfigManager2.init(RuntimeEnvironment.getApplication(), builder.build());
        ModuleService.getService(IEcpmService.class); // registers the route tables, as the app's first lookup does
        // ARouter.getInstance throws if init has not been called first, so this must come before
        // the lookup below.
        ARouter.init(RuntimeEnvironment.getApplication());

        Object service = ARouter.getInstance().build("/toolecpm/ecpm").navigation();

        assertTrue(service instanceof IEcpmService);
        assertEquals("key-1", ((IEcpmService) service).getAppKey());
        assertEquals("secret-1", ((IEcpmService) service).getAppSecret());
    }
}
