/*
 * Authentication hook that returns null for every route and response, never building a follow-up
 * request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class OkHttpAuthenticator {

    public static Request authenticate(Route route, Response response) throws IOException {
        return null;
    }

}
