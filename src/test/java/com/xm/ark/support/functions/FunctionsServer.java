package com.xm.ark.support.functions;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.xm.ark.base.net.NetSeverUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The backend for the functions' tests (a JUnit rule): a MockWebServer on 127.0.0.1 that the host
 * setting points at, and the events the functions post on the event bus.
 */
public class FunctionsServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    public final List<Object> events = new ArrayList<>();

    @Override
    protected void before() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
        EventBus.getDefault().register(this);
    }

    @Override
    protected void after() {
        EventBus.getDefault().unregister(this);
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Answers the next request in the backend's envelope: code 200 and the data. */
    public void answer(String dataJson) {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":" + dataJson + "}"));
    }

    public void fail(int httpCode) {
        server.enqueue(new MockResponse().setResponseCode(httpCode).setBody("{}"));
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** Runs the main looper (where Volley delivers) until the condition holds, at most 10 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
