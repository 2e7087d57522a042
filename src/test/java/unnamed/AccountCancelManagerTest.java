package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import com.xm.ark.adcore.logout.LogoutHintActivity;
import com.xm.ark.deviceActivate.DeviceActivateBean;
import com.xm.ark.deviceActivate.operation.AppStopOperationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountCancelManagerTest {

    private Application app;
    private final List<Boolean> results = new ArrayList<>();
    private final ActivateCallback callback = new ActivateCallback() {
        @Override
        public void onResult(boolean held) {
            results.add(held);
        }

        @Override
        public void onFailure() {
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().attach(app);
        AccountCancelManager.instance = null;
        PrivacyManager.instance = null;
        AttributionState.getInstance().prejudge = null;
    }

    @Test
    public void aCancelledAccountHoldsTheWaitingLaunchAndShowsTheLogoutHint() {
        AccountCancelManager.getInstance().requestCancelState(callback);
        assertTrue(results.isEmpty());

        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = 200;
        bean.isCancelAccount = true;
        bean.isCanCancel = true;
        AccountCancelManager.getInstance().handleActivateResult(bean);

        assertEquals(List.of(true), results);
        assertEquals(LogoutHintActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // the next launch is held at once
        AccountCancelManager.getInstance().requestCancelState(callback);
        assertEquals(List.of(true, true), results);
    }

    @Test
    public void anEndedServiceShowsTheNoticeItsActivationAnswerCarried() {
        AccountCancelManager.getInstance().requestCancelState(callback);

        AdConfigManager.dispatchActivation(JSON.parseObject("{\"code\":200,\"isShowNotice\":true,"
                + "\"noticeTitle\":\"Service ended\",\"noticeContent\":\"Thank you for using it.\"}", DeviceActivateBean.class));

        assertEquals(List.of(true), results);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(AppStopOperationActivity.class.getName(), page.getComponent().getClassName());
        ViewGroup content = Robolectric.buildActivity(AppStopOperationActivity.class, page).setup().get()
                .findViewById(android.R.id.content);
        assertEquals("Service ended\n\nThank you for using it.", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedActivationLetsTheWaitingLaunchGoOn() {
        AccountCancelManager.getInstance().requestCancelState(callback);

        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = 500;
        AccountCancelManager.getInstance().handleActivateResult(bean);

        assertEquals(List.of(false), results);
    }
}
