/*
 * Checks that SignController.getSignInfo fetches with GET and reports through an
 * ICommonRequestListener. Each listener() call builds a fresh listener that adds to the shared
 * results list: the SignInfoBean on success, or the message prefixed with "fail: " on failure. The
 * type and text of one entry therefore tell the two paths apart.
 */
package com.xm.ark.support.functions.sign_fuli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.xm.ark.base.net.ICommonRequestListener;
import com.xm.ark.support.functions.FunctionsServer;
import com.xm.ark.support.functions.sign_fuli.controller.SignController;
import com.xm.ark.support.functions.sign_fuli.data.SignInfoBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignControllerTest {

    @Rule
    public final FunctionsServer backend = new FunctionsServer();
    private final List<Object> results = new ArrayList<>();

    private ICommonRequestListener<SignInfoBean> listener() {
        return new ICommonRequestListener<SignInfoBean>() {
            @Override
            public void onSuccess(SignInfoBean data) {
                results.add(data);
            }

            @Override
            public void onFail(String msg) {
                results.add("fail: " + msg);
            }
        };
    }

    @Test
    public void signInfoIsFetchedWithGet() throws Exception {
        backend.answer("{}");

        // The controller is obtained through getsIns on the application, the same route both tests
        // use.
        SignController.getsIns(RuntimeEnvironment.getApplication()).getSignInfo(listener());
        FunctionsServer.await(() -> results.size() == 1);

        assertEquals("GET", backend.server.takeRequest().getMethod());
        // An empty object as data still counts as success and gives a non-null SignInfoBean.
        assertNotNull((SignInfoBean) results.get(0));
    }

    @Test
    public void serverRefusalReachesTheListenerWithItsMessage() throws Exception {
        // With code 401 in a raw body, the listener must fail with the server's msg. The prefix
        // makes that easy to match as "fail: not signed".
        backend.server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("{\"code\":401,\"msg\":\"not signed\"}"));

        SignController.getsIns(RuntimeEnvironment.getApplication()).getSignInfo(listener());
        FunctionsServer.await(() -> results.size() == 1);

        assertEquals("fail: not signed", results.get(0));
    }
}
