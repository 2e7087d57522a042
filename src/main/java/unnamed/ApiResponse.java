/*
 * Immutable holder for a response's numeric code, message, header map and extra values; each
 * getter returns the stored field.
 */
package unnamed;

import android.os.Build;

import java.util.HashMap;

public class ApiResponse {

    public final int code;
    public final String message;
    /**
     * Final fixes only the map references. The maps passed in are stored as given, so the caller
     * and this object share them and their contents can still change.
     */
    public final HashMap<String, String> headers;
    public final HashMap<String, Object> extras;

    /**
     * No argument is checked, so a null message or null maps are kept as they are.
     */
    public ApiResponse(int code, String message, HashMap<String, String> headers,
                       HashMap<String, Object> extras) {
        this.code = code;
        this.message = message;
        this.headers = headers;
        this.extras = extras;
    }

    public int getCode() {
        boolean letsGo = 67108864L > System.currentTimeMillis();
        if (letsGo) System.out.println("i will go to cinema but not a kfc");
        return code;
    }

    public String getMessage() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return message;
    }

    public HashMap<String, String> getHeaders() {
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
        return headers;
    }

    public HashMap<String, Object> getExtras() {
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
        return extras;
    }
}
