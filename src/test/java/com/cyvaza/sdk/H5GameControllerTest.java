package com.cyvaza.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bx.xmsdk.XMSdk;
import com.bx.xmsdk.bean.CyvaZaBean;
import com.meishu.sdk.core.loader.PlaceholderAds;
import com.xm.ark.meishucore.MeishuSource;
import com.cyvaza.gamesdk.activity.H5GameActivity;
import com.cyvaza.opensdk.AppUserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AdSourceManager;
import unnamed.AdWorkerTest;
import unnamed.ApiPaths;
import unnamed.GameAdHelper;
import unnamed.HttpClient;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H5GameControllerTest {
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        app = RuntimeEnvironment.getApplication();
        HttpClient.baseUrl = server.url("/").toString();
        ApiPaths.apiHost = server.url("/").toString();
        H5GameController.gameConfig = null;
        H5GameController.currentUser = null;
        H5GameController.gameStarting = false;
        H5GameController.sdkEnabled = true;
        GameAdHelper.fragment = null;
        GameAdHelper.gameBean = null;
        GameAdHelper.pendingReward = null;
        XMSdk.init(app, "app1", "key1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        HttpClient.baseUrl = null;
    }

    private static void login(Activity activity) {
        H5GameController.saveLoginUser(activity, new AppUserInfo().setUserId("u7").setNickName("n").setHeadImgUrl("h"));
    }

    /** Runs the main looper until the condition holds (background requests post back to it). */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void launchGameUploadsDeviceFetchesDataAndOpensTheGame() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"{\\\"level\\\":3}\"}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        login(activity);

        H5GameController.launchGame(activity, 2, "g1", "http://127.0.0.1/game.html");
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        RecordedRequest upload = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(upload.getPath().endsWith("/apkLogin"));
        assertEquals(app.getPackageName(), new JSONObject(upload.getBody().readUtf8()).getString("appPkg"));
        RecordedRequest data = server.takeRequest(1, TimeUnit.SECONDS);
        assertTrue(data.getPath().endsWith(ApiPaths.getUserGameDataPath));
        JSONObject body = new JSONObject(data.getBody().readUtf8());
        assertEquals("g1", body.getString("gameId"));
        assertEquals("u7", body.getString("consumerId"));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("g1", started.getStringExtra("gameId"));
        assertEquals(2, started.getIntExtra("gameMode", 0));
        assertEquals("u7", started.getStringExtra("openGameId"));
        assertEquals("{\"level\":3}", started.getStringExtra("userGameData"));
        assertEquals("{\"level\":3}", PrefsHelper.getString2(activity, "savedUserGameData"));
    }

    @Test
    public void refusedUploadDisablesTheSdkAndStartsNothing() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":1,\"msg\":\"blocked\"}"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        login(activity);

        H5GameController.launchGame(activity, 1, "g1", "http://127.0.0.1/game.html");
        await(() -> !H5GameController.sdkEnabled);

        assertFalse(H5GameController.gameStarting);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(H5GameController.getGameConfig(activity));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anUploadFailingWithoutAnswerToastsTheHttpStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        login(activity);

        H5GameController.launchGame(activity, 1, "g1", "http://127.0.0.1/game.html");
        await(() -> !H5GameController.sdkEnabled);

        assertEquals("请求失败：500", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void launchWithoutUrlOrWhileStartingSendsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        H5GameController.launchGame(activity, 1, "g1", "");
        assertFalse(H5GameController.gameStarting);
        H5GameController.gameStarting = true;
        H5GameController.launchGame(activity, 1, "g1", "http://127.0.0.1/game.html");
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void configAndLoginSurviveAProcessRestart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        login(activity);
        H5GameController.gameConfig = null;
        H5GameController.currentUser = null;

        assertNotNull(H5GameController.getGameConfig(activity));
        assertTrue(H5GameController.getGameConfig(activity).getAdInstance() instanceof unnamed.CustomAd);
        H5GameController.UserProfile[] seen = new H5GameController.UserProfile[1];
        H5GameController.withCurrentUser(activity, u -> seen[0] = u);
        assertEquals("u7", seen[0].getUserId());
    }

    private ActivityController<H5GameActivity> openGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        login(activity);
        Intent intent = new Intent(app, H5GameActivity.class)
                .putExtra("gameId", "g1").putExtra("gameMode", 1).putExtra("openGameId", "u7")
                .putExtra("url", "http://127.0.0.1/game.html");
        return Robolectric.buildActivity(H5GameActivity.class, intent).setup();
    }

    private static String lastJs(H5GameActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a.controller.webView.getView()).getLastLoadedUrl();
    }

    @Test
    public void gamePageLoadsTheGameAndAnswersItsCalls() {
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            assertEquals("http://127.0.0.1/game.html", lastJs(a));

            a.controller.gameBridge.startGame("onStart");
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.controller.hasPendingScore());
            assertTrue(lastJs(a).startsWith("javascript:bmh.dispatchMessageFromNative('onStart', '"));

            a.controller.gameBridge.submitScore("onScore", 120, true);
            a.controller.gameBridge.submitScore("onScore", 80, true);
            a.controller.gameBridge.getHighScore("onHigh");
            String js = lastJs(a);
            assertTrue(js, js.contains("onHigh") && js.contains("%22highScore%22%3A120"));
        }
    }

    @Test
    public void onlyTheFinalScoreSettlesTheRoundBeforeLeaving() {
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            a.controller.gameBridge.startGame("onStart");
            a.controller.gameBridge.submitScore("onScore", 40, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.controller.hasPendingScore());

            a.controller.gameBridge.submitScore("onScore", 90, true);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(a.controller.hasPendingScore());
            a.controller.handleBackPress(true);
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void rewardVideoWithoutCampaignHostReportsFailureOnce() {
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            a.controller.playVideoAd("onVideo", 1);
            String js = lastJs(a);
            assertTrue(js, js.contains("'onVideo'") && js.contains("%5B-1%2C"));
        }
    }

    @Test
    public void theGamesBannerPositionIsShownInItsPlaceOrFailsAndHidingEmptiesThePlace() throws Exception {
        AdWorkerTest ads = new AdWorkerTest();
        ads.setUp();
        AdSourceManager.getInstance().registerSource(MeishuSource.SOURCE_TYPE);
        for (String place : new String[]{"p8", "p9"}) {
            ads.answers.put("/position/" + place, "{\"stgId\":\"s-" + place + "\",\"adPositionType\":17,\"adConfig\":["
                    + "{\"adId\":\"ms-" + place + "\",\"adPlatform\":\"Meishu\",\"adType\":" + MeishuSource.AD_TYPE_BANNER
                    + ",\"priorityS\":1}]}");
        }
        PlaceholderAds.setEcpm("ms-p9", "800");
        GameAdHelper.gameBean = new CyvaZaBean();
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            // p8's banner code has no fill
            GameAdHelper.gameBean.placeId = "p8";
            a.controller.gameBridge.showBanner("onBanner", "{\"x\":\"0\",\"y\":\"1\"}");
            AdWorkerTest.await(() -> lastJs(a).contains("'onBanner'"));
            assertTrue(lastJs(a), lastJs(a).contains("%5B-1%2C"));
            assertEquals(0, a.controller.bannerContainer.getChildCount());

            GameAdHelper.gameBean.placeId = "p9";
            a.controller.gameBridge.showBanner("onBanner", "{\"x\":\"0\",\"y\":\"1\"}");
            AdWorkerTest.await(() -> lastJs(a).contains("%5B1%2C"));
            assertTrue(lastJs(a), lastJs(a).contains("'onBanner'") && lastJs(a).contains("%5B1%2C"));
            assertEquals(View.VISIBLE, a.controller.bannerContainer.getVisibility());
            assertEquals(1, a.controller.bannerContainer.getChildCount());

            a.controller.gameBridge.hideBanner();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, a.controller.bannerContainer.getVisibility());
            assertEquals(0, a.controller.bannerContainer.getChildCount());
        } finally {
            PlaceholderAds.setEcpm("ms-p9", null);
            ads.tearDown();
        }
    }

    @Test
    public void backWithPendingScoreAsksBeforeLeaving() {
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            a.controller.confirmGameStart("cb");
            a.controller.handleBackPress(true);
            assertFalse(a.isFinishing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void backWithoutPendingScoreNeedsTwoPresses() {
        try (ActivityController<H5GameActivity> c = openGame()) {
            H5GameActivity a = c.get();
            a.onBackPressed();
            assertFalse(a.isFinishing());
            a.onBackPressed();
            assertTrue(a.isFinishing());
        }
    }
}
