/*
 * Checks that NetworkClient.findProvider resolves an ARouter path to the SupportServiceImpl
 * provider and returns that same object on a later call. It returns null for an empty path.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.SupportServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetworkClientTest {

    @Test
    public void findProvider_routesOnceAndKeepsTheProvider() {
        // the route tables are registered when the SDK's ModuleService loads, as the app does
        ModuleService.getService(ISupportService.class);
        ARouter.init(RuntimeEnvironment.getApplication());
        NetworkClient client = NetworkClient.getInstance();

        IProvider first = client.findProvider("/support/provider/SupportService");

        assertTrue(first instanceof SupportServiceImpl);
        // assertSame rather than assertEquals: the second lookup must return the very instance
        // kept from the first.
        assertSame(first, client.findProvider("/support/provider/SupportService"));
        // An empty path yields null instead of an exception.
        assertNull(client.findProvider(""));
    }
}
