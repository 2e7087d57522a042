package unnamed;

import okhttp3.OkHttpClient;

/** The one OkHttp client that the OkHttp-sent requests share. */
public final class HttpClients {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
