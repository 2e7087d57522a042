/*
 * Opens the private "Prefs" SharedPreferences file; every caller gets the same store by that name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The file manager's settings file.
 */
public class PreferenceHelper {

    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }
}
