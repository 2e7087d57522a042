package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.bx.xmsdk.BxWebView;
import com.bx.xmsdk.CampaignCallback;
import com.bx.xmsdk.CampaignFragment;
import com.bx.xmsdk.DeviceInfo;
import com.bx.xmsdk.XMSdk;
import com.xm.ark.base.net.NetSeverUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The campaign page asks its host for a video ad; the host plays it through the ad SDK with a
 * XiaomanAdController, which answers the page under the page's request id. Position configs come from
 * a stand-in backend on 127.0.0.1, the ad from the Baidu stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XiaomanAdControllerTest {
    private final AdWorkerTest backend = new AdWorkerTest();
    private FragmentActivity activity;
    private CampaignFragment fragment;
    /** the page's own view, whose JS bridge the page calls */
    private BxWebView page;
    /** what the page is told (its JS calls) */
    private final List<String> js = new ArrayList<>();
    /** the form the host creates its controller in */
    private boolean interstitial;

    @Before
    public void setUp() throws Exception {
        backend.setUp();
        backend.position("pos-x", 11, AdWorkerTest.code("bd-x", 1));
        ApiPaths.apiHost = System.getProperty(NetSeverUtils.HOST_PROPERTY);
        XMSdk.init(RuntimeEnvironment.getApplication(), "app1", "key1");

        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = CampaignFragment.newInstanceWithUrl("http://127.0.0.1/act.html", "");
        fragment.setPlaceId("p9");
        // the host plays each video the page asks for through the ad SDK
        fragment.setCallback((CampaignCallback) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CampaignCallback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showAd")) {
                        XiaomanAdController controller = new XiaomanAdController("pos-x", fragment, interstitial);
                        controller.parseRequestId((String) args[0]);
                        controller.showAd(activity);
                    }
                    return null;
                }));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        page = fragment.webView;
        fragment.webView = new BxWebView(activity) {
            @Override
            public void loadUrl(String url) {
                js.add(url);
            }
        };
    }

    @After
    public void tearDown() throws Exception {
        backend.tearDown();
    }

    private void pageAsksForAVideo() throws Exception {
        page.new JsInterface().showInterface(new JSONObject().put("method", "showAd")
                .put("params", "{\"requestId\":\"r1\"}").put("callback", "onVideo").toString());
        AdWorkerTest.await(() -> js.stream().anyMatch(u -> u.contains("\"logType\":11")));
    }

    private static String answer(String logType) {
        return "javascript:onVideo({\"requestId\":\"r1\",\"ua\":\"" + DeviceInfo.getUserAgent(RuntimeEnvironment.getApplication())
                + "\",\"logType\":" + logType + "})";
    }

    @Test
    public void theVideoThePageAsksForIsLoadedThenShownUnderItsRequestId() throws Exception {
        BaiduNativeManager.setEcpm("bd-x", "1200");
        interstitial = false;
        pageAsksForAVideo();
        // loaded, then shown: the feed ad the stand-in offers has no container to show in here
        assertEquals(List.of(answer("12"), answer("11")), js);
    }

    @Test
    public void aPreloadedVideoThatGetsNoFillTellsThePageOfTheFailure() throws Exception {
        BaiduNativeManager.setEcpm("bd-x", null);
        interstitial = true;
        pageAsksForAVideo();
        assertEquals(1, js.size());
        assertTrue(js.get(0), js.get(0).startsWith("javascript:onVideo({\"requestId\":\"r1\"")
                && js.get(0).contains("\"logType\":11"));
    }
}
