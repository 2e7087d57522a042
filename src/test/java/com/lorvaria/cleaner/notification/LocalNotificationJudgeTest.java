package com.lorvaria.cleaner.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean;
import com.lorvaria.cleaner.notification.localnotification.LocalNotificationJudge;
import com.lorvaria.cleaner.notification.localnotification.NotificationListCallback;
import com.xm.ark.base.net.NetSeverUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import unnamed.AppPrefs2;
import unnamed.CleanTestSupport;
import unnamed.KeyValueStore2;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalNotificationJudgeTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, url.substring(0, url.length() - 1));
        CleanTestSupport.init();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    @Test
    public void theFetchedListIsCachedForTheTimer() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"\",\"data\":["
                + "{\"id\":7,\"showTimes\":2,\"startTime\":\"08:00\",\"endTime\":\"22:00\",\"type\":\"1\"}]}"));
        LocalNotificationJudge.INSTANCE.throttledFetch();
        CleanTestSupport.await(() -> !KeyValueStore2.getString("").isEmpty());
        assertEquals(1, server.getRequestCount());
        List<LocalNotificationBean> cached = JSON.parseArray(KeyValueStore2.getString(""), LocalNotificationBean.class);
        assertEquals(7, cached.get(0).id);
        assertEquals("22:00", cached.get(0).endTime);
    }

    @Test
    public void aSecondFetchWithinFifteenMinutesIsSkipped() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"msg\":\"busy\"}"));
        LocalNotificationJudge.INSTANCE.throttledFetch();
        CleanTestSupport.await(() -> server.getRequestCount() == 1);
        LocalNotificationJudge.INSTANCE.throttledFetch();
        Thread.sleep(300);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aTickThatFailsReachesNoErrorHandler() {
        TestScheduler clock = new TestScheduler();
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // a channel the judge acts on; here the service lookup fails
            AppPrefs2.setNatureChannel(false);
            AppPrefs2.setChannel("store");
            LocalNotificationJudge.start();
            clock.advanceTimeBy(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.reset();
            AppPrefs2.channel = null;
        }
    }

    @Test
    public void anAnswerWithoutListKeepsTheCachedOne() {
        KeyValueStore2.putString("", "[{\"id\":7}]");
        new NotificationListCallback().onSuccess(null);
        assertEquals("[{\"id\":7}]", KeyValueStore2.getString(""));
    }
}
