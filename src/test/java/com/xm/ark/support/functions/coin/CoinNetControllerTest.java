package com.xm.ark.support.functions.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CoinNetControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new ArrayList<>();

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

    @Test
    public void amountsRoundHalfUpToThreeDecimals() {
        // 0.0045 as a double is a hair below 0.0045: the amount as written is what rounds
        assertEquals(new BigDecimal("0.005"),
                new CoinNetController(RuntimeEnvironment.getApplication()).roundHalfUpCoin(0.0045));
    }
}
