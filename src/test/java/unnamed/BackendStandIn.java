package unnamed;

import com.xm.ark.base.net.NetSeverUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A plain stand-in for the launch backend on 127.0.0.1: it answers each launch request in the shape
 * the app parses ({"code":200,"msg":"","data":{..}}): an activated campaign user of channel "store",
 * an ad config that names the ByteDance (CSJ) network, and a splash position of one CSJ code
 * ({@link #SPLASH_CODE}, which the CSJ stand-in fills once a price is set for it).
 */
public final class BackendStandIn {
    public static final String SPLASH_CODE = "csj-launch";

    public final MockWebServer server = new MockWebServer();
    public final List<String> paths = new CopyOnWriteArrayList<>();
    /** Answers a test sets for a path (its "data"), before the launch answers below. */
    public final Map<String, String> answers = new ConcurrentHashMap<>();

    public BackendStandIn start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                String data = answers.containsKey(path) ? answers.get(path) : data(path);
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"\",\"data\":" + data + "}");
            }
        });
        server.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.url("/").toString());
        return this;
    }

    public void stop() throws IOException {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.shutdown();
    }

    private static String data(String path) {
        if (path.endsWith("/sdk/activate")) {
            return "{\"code\":200,\"activityChannel\":\"store\",\"isNatureChannel\":false}";
        } else if (path.endsWith("/sdk/prejudge")) {
            return "{\"isNatureUser\":true}";
        } else if (path.endsWith("/launch/activation")) {
            return "{\"activated\":true}";
        } else if (path.endsWith("/launch/nature")) {
            return "{\"enabled\":true}";
        } else if (path.endsWith("/launch/group")) {
            return "{\"groups\":[]}";
        } else if (path.endsWith("/global")) {
            return "{\"appSourceConfig\":\"[{\\\"platform\\\":\\\"CSJ\\\",\\\"appId\\\":\\\"csj-app\\\"}]\"}";
        } else if (path.endsWith("/position")) {
            return "{\"stgId\":\"s-splash\",\"adPositionType\":1,\"adConfig\":"
                    + "[{\"adId\":\"" + SPLASH_CODE + "\",\"adPlatform\":\"CSJ\",\"adType\":4,\"priorityS\":1}]}";
        }
        return "{}";
    }
}
