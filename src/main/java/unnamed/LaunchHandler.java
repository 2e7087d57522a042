package unnamed;

import android.content.Context;

/**
 * One link of the launch protocol: opens what the payload asks for, or says it could not.
 */
public interface LaunchHandler {
    boolean doLaunch(Context context, String url);
}
