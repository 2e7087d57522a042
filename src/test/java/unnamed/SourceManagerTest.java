/*
 * Tests SourceManager's offline resources. loadSources asks the API host for a version and a file
 * list and downloads the files when the version is newer. BxWebView's client then answers matching
 * web requests from the local copies. Before each test, ApiPaths.apiHost points at a local
 * MockWebServer and XMSdk.appContext at the test Application. Storage permission gates the whole
 * path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.bx.xmsdk.BxWebView;
import com.bx.xmsdk.XMSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SourceManagerTest {
    /**
     * One server per test instance, started on a free loopback port in setUp and shut down after
     * each test.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        app = RuntimeEnvironment.getApplication();
        ApiPaths.apiHost = server.url("/").toString();
        XMSdk.appContext = app;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A minimal WebResourceRequest that carries only a GET of the given URL, which is enough for
     * shouldInterceptRequest.
     */
    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Idles and sleeps up to 2000 rounds of 25 ms, about 50 s, until the server has seen
     * expectedRequests. Then it runs 40 more rounds, about a second, for the work that follows the
     * last request.
     */
    private void loadAndWait(int expectedRequests) throws InterruptedException {
        SourceManager.loadSources();
        for (int i = 0; i < 2000 && server.getRequestCount() < expectedRequests; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void newerVersionIsDownloadedAndServedFromTheLocalFolder() throws Exception {
        // Both storage permissions are granted. Without them, the other test shows that nothing is
        // fetched.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String file = server.url("/res/app.js?v=2").toString();
        // The config answer holds its data as a JSON string nested inside the outer JSON: version
        // 2 and one file URL.
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"{\\\"version\\\":2,\\\"files\\\":[\\\"" + file + "\\\"]}\"}"));
        server.enqueue(new MockResponse().setBody("var offline = 1;"));
        loadAndWait(2);
        // The first request is the config call. apiHost ends with "/", so leading slashes are
        // collapsed to one before comparing.
        assertEquals(ApiPaths.activityLoadJsPath, server.takeRequest(1, TimeUnit.SECONDS).getPath().replaceFirst("^/+", "/"));
        assertEquals("/res/app.js?v=2", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        // The stored version is 2 once the download is done.
        assertEquals(2, IpAddressProvider.getInstance(app).getStoredVersion(""));

        BxWebView web = new BxWebView(app);
        WebResourceResponse local = new BxWebView.BxWebViewClient()
                .shouldInterceptRequest(web, get("https://cdn.example/act/app.js?x=1"));
        assertNotNull(local);
        assertEquals("application/x-javascript", local.getMimeType());
        assertEquals("var offline = 1;", new String(local.getData().readAllBytes()));
        // A file that was not downloaded gives null, which leaves the WebView to load it from the
        // network.
        assertNull(new BxWebView.BxWebViewClient().shouldInterceptRequest(web, get("https://cdn.example/act/other.js")));

        // the same version again downloads nothing
        server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"data\":\"{\\\"version\\\":2,\\\"files\\\":[\\\"" + file + "\\\"]}\"}"));
        // Only the config call is made, so the count goes from 2 to 3. The same version downloads
        // nothing.
        loadAndWait(3);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void withoutStoragePermissionNothingIsFetchedOrServed() throws Exception {
        // With 0 expected requests the first wait ends at once, and only the fixed 40 rounds run.
        loadAndWait(0);
        assertEquals(0, server.getRequestCount());
        BxWebView web = new BxWebView(app);
        assertNull(new BxWebView.BxWebViewClient().shouldInterceptRequest(web, get("https://cdn.example/act/app.js")));
    }
}
