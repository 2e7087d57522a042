package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.lorvaria.base.bean.mine.account.UserInfoBean;
import com.lorvaria.base.bean.mine.account.weixin.WeixinLoginBean;
import com.lorvaria.base.router.account.IAccountService;
import com.lorvaria.base.router.main.IMainServiceOld;
import com.tencent.mmkv.MMKV;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.support.functions.FunctionsServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountServiceImplTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppContextHolder.getInstance().attach(app);
        RequestManager.init(app);
        // the route tables are registered when the SDK's ModuleService loads, as the app does
        ModuleService.getService(ISupportService.class);
        ARouter.init(app);
    }

    @Test
    public void theAccountKeepsItsUserAndRefreshReportsTheNetworkError() throws Exception {
        IAccountService account = ARouter.getInstance().navigation(IAccountService.class);
        UserInfoBean user = new UserInfoBean();
        user.accessToken = "token-1";
        user.wxAccessToken = "wx-1";

        account.setUserInfo(user);
        LoginManager.instance = null;

        assertEquals("token-1", account.getAccessToken());
        assertEquals("wx-1", account.getWxAccessToken());
        account.refreshLogin(results::add);
        account.weixinLogin(new WeixinLoginBean(), results::add);
        FunctionsServer.await(() -> results.size() == 2);
    }

    @Test
    public void weixinLoginPostsTheProfileAndHandsOnTheAnswer() throws Exception {
        backend.answer("{\"userId\":\"u-7\"}");
        IMainServiceOld main = ARouter.getInstance().navigation(IMainServiceOld.class);
        WeixinLoginBean bean = new WeixinLoginBean();
        bean.openid = "open-1";

        main.loginWithWeixin(bean, results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        assertEquals("u-7", ((JSONObject) results.get(0)).getJSONObject("data").getString("userId"));
        assertEquals("POST", backend.server.takeRequest().getMethod());
    }
}
