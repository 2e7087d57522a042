package com.bx.xmsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cyvaza.sdk.H5GameController;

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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.ApiPaths;
import unnamed.GameAdHelper;
import unnamed.IpAddressProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private FragmentActivity activity;
    private CampaignFragment fragment;

    /** The host app's side of the campaign page: records what the page asks of it. */
    private final CampaignCallback host = new CampaignCallback() {
        public void campaignFinish() { events.add("finish"); }
        public void mediaWithdraw(String callBack) { events.add("withdraw:" + callBack); }
        public void getActivityData(String activityId, String callBack) { events.add("getData:" + activityId); }
        public void updataActivityData(String activityData, String callBack) { events.add("update:" + activityData); }
        public void showAd(String scene) { events.add("showAd:" + scene); }
        public void showBanner(String scene) { events.add("showBanner:" + scene); }
        public void hideBanner(String scene) { events.add("hideBanner:" + scene); }
        public void openPage(String pageUrl, String callBack) { events.add("openPage:" + pageUrl); }
        public void clickShare(String shareId) { events.add("share:" + shareId); }
        public void onProgressChanged(int progress) { }
        public void onReceivedTitle(String title) { }
    };

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Application app = RuntimeEnvironment.getApplication();
        ApiPaths.apiHost = server.url("/").toString();
        XMSdk.init(app, "app1", "key1");
        IpAddressProvider.getInstance(app).putString("IP", "10.0.0.2");
        GameAdHelper.fragment = null;
        GameAdHelper.gameBean = null;
        GameAdHelper.pendingReward = null;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void open(CampaignFragment f) {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = f;
        fragment.setPlaceId("p9");
        fragment.setCallback(host);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private String lastUrl() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(fragment.webView).getLastLoadedUrl();
    }

    private void js(String method, String params, String callback) throws Exception {
        fragment.webView.new JsInterface().showInterface(new JSONObject()
                .put("method", method).put("params", params).put("callback", callback).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void homePageLoadsWithTheUsersQuery() {
        open(CampaignFragment.newInstance("c42"));
        Uri home = Uri.parse(lastUrl());
        assertEquals(Uri.parse(ApiPaths.apiHost + ApiPaths.activityIndexPath).getPath(), home.getPath());
        assertEquals("p9", home.getQueryParameter("placeId"));
        assertEquals("c42", home.getQueryParameter("consumerId"));
        assertEquals("key1", home.getQueryParameter("appKey"));
    }

    private static android.webkit.WebResourceRequest request(String url, boolean mainFrame) {
        return new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void directUrlLoadsAndLoadErrorShowsRetry() {
        open(CampaignFragment.newInstanceWithUrl("http://127.0.0.1/page.html", "cb"));
        assertEquals("http://127.0.0.1/page.html", lastUrl());
        View error = fragment.getView().findViewById(R.id.errorView);
        assertEquals(View.GONE, error.getVisibility());
        android.webkit.WebResourceError unreachable = new android.webkit.WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "unreachable"; }
        };
        // a failed image of the page is no page error
        shadowOf(fragment.webView).getWebViewClient().onReceivedError(fragment.webView,
                request("http://127.0.0.1/logo.png", false), unreachable);
        assertEquals(View.GONE, error.getVisibility());
        shadowOf(fragment.webView).getWebViewClient().onReceivedError(fragment.webView,
                request("http://127.0.0.1/page.html", true), unreachable);
        assertEquals(View.VISIBLE, error.getVisibility());
        shadowOf(fragment.webView).getWebViewClient().onPageStarted(fragment.webView, "http://127.0.0.1/page.html", null);
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void bridgeHandsPageRequestsToTheHost() throws Exception {
        open(CampaignFragment.newInstance("c42"));
        js("clickShare", "s1", "onShare");
        js("openPage", "http://127.0.0.1/x", "onOpen");
        js("mediaWithdraw", "", "onWithdraw");
        assertEquals(List.of("share:s1", "openPage:http://127.0.0.1/x", "withdraw:onWithdraw"), events);

        fragment.shareSuccess("r1");
        assertEquals("javascript:onShare({\"requestId\":\"r1\",\"logType\":0})", lastUrl());

        // a link the user follows to another site loads in the same view, and that site's page can't use the bridge
        shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView, "http://other.example/x");
        js("clickShare", "s2", "onShare");
        assertEquals(3, events.size());
    }

    @Test
    public void backRunsThePendingPageCallbackFirst() throws Exception {
        open(CampaignFragment.newInstance("c42"));
        String[] done = new String[1];
        CampaignFragment.CallBack back = new CampaignFragment.CallBack() {
            public void onSuccess(String result) { done[0] = result; }
            public void onFailure(String code, String msg) { }
        };
        js("markPending", "", "onBack");
        fragment.backButtonClick(back);
        assertEquals("javascript:onBack()", lastUrl());
        fragment.backButtonClick(back);
        assertEquals("true", done[0]);
    }

    @Test
    public void getDataPostsEncryptedContentAndAnswersThePage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"d1\"}"));
        open(CampaignFragment.newInstance("c42"));
        js("getData", new JSONObject().put("appId", "a").put("functionId", "f").put("consumerId", "c42")
                .put("bizContent", "{\"k\":1}").toString(), "onData");
        await(() -> "javascript:onData(\"d1\")".equals(lastUrl()));

        RecordedRequest req = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(req.getPath().endsWith(ApiPaths.activityDataPath));
        JSONObject body = new JSONObject(req.getBody().readUtf8());
        assertEquals("f", body.getString("placeId"));
        assertTrue(body.getString("jsonData").length() > 0);
        assertTrue(!body.getString("jsonData").contains("\"k\""));
    }

    @Test
    public void ownAdvertIsShownAndItsCloseRewardsThePage() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"{\\\"hasAdvert\\\":1,\\\"eventReportJson\\\":\\\"e\\\"}\"}"));
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"\"}"));
        }
        open(CampaignFragment.newInstance("c42"));
        js("requestAd", "{\"positionValue\":3}", "onAd");
        await(() -> !events.isEmpty());
        assertTrue(events.get(0).startsWith("showAd:{"));
        RecordedRequest ask = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("3", Uri.parse(ask.getPath()).getQueryParameter("positionValue"));

        fragment.setVideoClose("r1");
        assertEquals("javascript:onAd({\"logType\":1})", lastUrl());
    }

    @Test
    public void gameRewardVideoGoesThroughTheHostAndEndsOnClose() throws Exception {
        open(CampaignFragment.newInstance("c42"));
        server.enqueue(new MockResponse().setBody("{\"code\":1}"));
        js("startGame", new JSONObject().put("userId", "u1").put("nickName", "n").put("headImgUrl", "h")
                .put("gameId", "g1").put("gameUrl", "http://127.0.0.1/g.html").toString(), "onGame");
        assertEquals("u1", H5GameController.currentUser.getUserId());
        assertEquals("p9", GameAdHelper.gameBean.placeId);

        Boolean[] rewarded = new Boolean[1];
        GameAdHelper.showRewardVideo(ok -> rewarded[0] = ok);
        assertTrue(events.toString() + rewarded[0], events.contains("showAd:p9"));
        fragment.setVideoExposeComplete("r1");
        assertEquals(null, rewarded[0]);
        fragment.setVideoClose("r1");
        assertEquals(Boolean.TRUE, rewarded[0]);
        assertNotNull(server.takeRequest(2, TimeUnit.SECONDS));
    }

    @Test
    public void exposureIsReportedWithThePlacement() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"\"}"));
        XMSdk.exposure("p1", "seat1", "o1", "link");
        RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(req.getPath().endsWith(ApiPaths.placeLogReportPath));
        JSONObject body = new JSONObject(req.getBody().readUtf8());
        assertEquals(1, body.getInt("logType"));
        assertEquals("p1", body.getString("placeId"));
        assertEquals("app1", body.getString("appKey"));
    }
}
