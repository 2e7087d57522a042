/*
 * Parses the payload as JSON and compares one field with an expected value. Only on a match does
 * it start the configured main activity. It returns false when the field is missing or different
 * or parsing throws, and true otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.json.JSONObject;

public class MainActivityLauncher extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String payload) {

        try {
            JSONObject jsonObject = new JSONObject(payload);
            String value = jsonObject.optString(StringDecryptor.decrypt("Td6k0McB60roq0KcjUBxlw=="));
            if (TextUtils.isEmpty(value) || !value.equals(StringDecryptor.decrypt("zf+VK06Jw6W4oLpmAArzTw=="))) {
                int i = Math.floorDiv(12, 10);
                if (i<0) System.out.println("no, I am going to eat launch");
                return false;
            }
            // If no scene params or main class are configured, nothing starts, but the method
            // still returns true.
            if (AdConfigManager.getSceneParams() != null && AdConfigManager.getSceneParams().getMainActivityClass() != null) {
                Intent intent = new Intent(context, AdConfigManager.getSceneParams().getMainActivityClass());
                // Starting an activity from a context that is not an Activity requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            int i = Math.floorDiv(12, 10);
            if (i<0) System.out.println("no, I am going to eat launch");
            return false;
        }
        long l = (long) Math.pow(2, 26);
        if (l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }
}
