package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.ark.base.common.account.UserEvent;
import com.xm.ark.base.common.account.UserInfoBean;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.FunctionsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserInfoManagerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private UserInfoManager manager;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        manager = new UserInfoManager(RuntimeEnvironment.getApplication());
    }

    private int what(int index) {
        return ((UserEvent) backend.events.get(index)).getWhat();
    }

    @Test
    public void userInfoIsFetchedAndPostedWithTheCoins() throws Exception {
        backend.answer("{\"userCoin\":{\"coin\":860},\"balance\":0.86}");

        manager.requestUserInfo();
        FunctionsServer.await(() -> backend.events.size() == 2);

        assertEquals(1, what(0));
        assertEquals(2, what(1));
        assertEquals(860, ((UserInfoBean) ((UserEvent) backend.events.get(1)).getData()).getUserCoin().getCoin());
    }

    @Test
    public void anActionSendsItsCoinsAndTellsTheCallbackEitherWay() throws Exception {
        backend.answer("{\"awardCoin\":50}");
        backend.fail(500);
        UserInfoCallback callback = new UserInfoCallback() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                results.add(bean.getAwardCoin());
            }

            @Override
            public void onFail(String msg) {
                results.add("fail");
            }
        };

        manager.requestWithCallback(7, 50, "ad-1", callback);
        FunctionsServer.await(() -> results.size() == 1);
        manager.requestWithCallback(7, 50, "ad-1", callback);
        FunctionsServer.await(() -> results.size() == 2);

        String body = backend.server.takeRequest().getBody().readUtf8();
        assertEquals("{\"code\":7,\"coin\":50,\"adExtrasInfo\":\"ad-1\"}", body);
        assertEquals(50, results.get(0));
        assertEquals("fail", results.get(1));
        assertEquals(11, what(0));
        assertEquals(12, what(1));
        assertEquals(13, what(3));
    }

    @Test
    public void aSceneAwardWithCoinsIsShownOverTheActivityInFront() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the app joins them: the SDK's route tables, ARouter, and the SDK's tracker of the activity in front
        ModuleService.getService(ISupportService.class);
        ARouter.init(app);
        app.registerActivityLifecycleCallbacks(new ActivityTracker(null));
        Robolectric.buildActivity(Activity.class).setup();
        backend.events.clear();
        backend.answer("{\"awardCoin\":0}");
        backend.answer("{\"awardCoin\":30,\"awardTime\":5}");

        manager.requestSceneAward(null);
        FunctionsServer.await(() -> backend.events.size() == 2);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        manager.requestSceneAward(null);
        FunctionsServer.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("You got 30 coins (award time 5).",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
