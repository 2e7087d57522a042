/*
 * Maps an exception to a VolleyError type. Checks run in order: null gives null, an existing
 * VolleyError passes through unchanged, then IOException and JSONException get their own types.
 */
package unnamed;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONException;

import java.io.IOException;

/** Gives an OkHttp-side failure the Volley error type that the request's listeners take. */
public final class ErrorConverter {

    public static VolleyError convert(Exception exception) {
        if (exception == null) {
            return null;
        }
        if (exception instanceof VolleyError) {
            return (VolleyError) exception;
        }
        if (exception instanceof IOException) {
            return new NetworkError(exception);
        }
        if (exception instanceof JSONException) {
            return new ParseError(exception);
        }
        // Any other exception is wrapped in a plain VolleyError.
        return new VolleyError(exception);
    }
}
