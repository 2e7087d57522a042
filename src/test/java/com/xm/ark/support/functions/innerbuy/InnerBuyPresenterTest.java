/*
 * Exercises three InnerBuyPresenter backend calls: listing goods, placing an order and querying an
 * order's status. Each call takes a success and a failure callback that both feed one results
 * list, so the entry's type, JSONArray or CommonResp, shows which path ran. The presenter is built
 * after ARouter is initialised and is given a user id before any call.
 */
package com.xm.ark.support.functions.innerbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CommonResp;
import com.xm.ark.support.functions.FunctionsServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InnerBuyPresenterTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private InnerBuyPresenter presenter;
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        presenter = new InnerBuyPresenter(app);
        presenter.setUserId("user-1");
    }

    @Test
    public void goodsAreListedAndAMissingListIsAnError() throws Exception {
        backend.answer("{\"\":[{\"id\":\"g1\"},{\"id\":\"g2\"}]}");
        // An empty object as the second reply has no goods list, and the presenter turns that into
        // a CommonResp with code -1.
        backend.answer("{}");

        presenter.queryCommodityList(results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);
        // The second query starts only after the first has reported, so it meets the empty reply.
        presenter.queryCommodityList(results::add, results::add);
        FunctionsServer.await(() -> results.size() == 2);

        assertEquals(2, ((JSONArray) results.get(0)).length());
        // -1 is the code expected for the missing list, distinct from a server code such as the
        // 403 below.
        assertEquals(-1, ((CommonResp) results.get(1)).getCode());
    }

    @Test
    public void anOrderIsPlacedForTheGoodsButNeverComesBackPaid() throws Exception {
        backend.answer("{\"\":\"order-9\"}");
        FunctionInnerBuy.OrderConfig config = new FunctionInnerBuy.OrderConfig();
        config.setCommodityID("g1");

        // Although the reply carries an order id, the single result must be a CommonResp, the type
        // the failure paths in this file hand back.
        presenter.orderWithCommodity(config, results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        assertEquals("POST", backend.server.takeRequest().getMethod());
        assertTrue(results.get(0) instanceof CommonResp);
    }

    @Test
    public void serverRefusalKeepsItsCode() throws Exception {
        // This raw body with code 403 bypasses answer, so the presenter must pass the server's own
        // code and message through to the CommonResp.
        backend.server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"code\":403,\"msg\":\"no goods\"}"));

        presenter.queryOrderStatus("order-9", results::add, results::add);
        FunctionsServer.await(() -> results.size() == 1);

        CommonResp resp = (CommonResp) results.get(0);
        assertEquals(403, resp.getCode());
        assertEquals("no goods", resp.getMsg());
    }
}
