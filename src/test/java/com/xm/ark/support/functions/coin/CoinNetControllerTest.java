package com.xm.ark.support.functions.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CoinNetControllerTest {

    private FunctionsServer backend;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new FunctionsServer().start();
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
    }

    @Test
    public void balanceIsAskedWithTheUserTokenAndHandsBackTheData() throws Exception {
        backend.answer("{\"coin\":1200}");

        new CoinNetController(RuntimeEnvironment.getApplication())
                .getUserCoinInfo("token-42", results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        RecordedRequest request = backend.server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertTrue(request.getBody().readUtf8().contains("token-42"));
        assertEquals(1200, ((JSONObject) results.get(0)).getInt("coin"));
    }
}
