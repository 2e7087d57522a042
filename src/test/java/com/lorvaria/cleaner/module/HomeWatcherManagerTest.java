/*
 * Checks that HomeWatcherManager's receiver turns a home-press broadcast into a HomeKeyEvent on
 * the default EventBus, counted by this test's own subscriber method.
 */
package com.lorvaria.cleaner.module;

import android.app.Application;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.CleanTestSupport;
import unnamed.HomeKeyEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeWatcherManagerTest {
    /**
     * Written by the subscriber and read by the polling loop, so an atomic counter is used.
     */
    final AtomicInteger presses = new AtomicInteger();

    @Subscribe
    public void onHomeKey(HomeKeyEvent event) {
        presses.incrementAndGet();
    }

    @Test
    public void aHomePressBroadcastPostsAHomeKeyEvent() throws Exception {
        Application app = CleanTestSupport.init();
        EventBus.getDefault().register(this);
        try {
            HomeWatcherManager.getInstance(app).registerReceiver();
            // the broadcast's action, extra and reason are the code's hidden strings
            app.sendBroadcast(new Intent("").putExtra("", ""));
            // Exactly one event is expected for the single broadcast.
            CleanTestSupport.await(() -> presses.get() == 1);
        } finally {
            // Unregistering in finally keeps the default bus from holding this test instance even
            // when the wait times out.
            EventBus.getDefault().unregister(this);
        }
    }
}
