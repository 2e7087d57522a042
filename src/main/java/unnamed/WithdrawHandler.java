/*
 * A chain launch handler that opens the withdraw screen when its JSON input asks for it. tryLaunch
 * parses the string, reads one field whose key is decrypted at run time, and compares the value
 * with a second decrypted string. On a match it asks the support service to launch the withdraw
 * activity and returns true. On a mismatch, or on any parse failure, it returns false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class WithdrawHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String value = jsonObject.optString(StringDecryptor.decrypt("Td6k0McB60roq0KcjUBxlw=="));
            // An empty or absent field fails the check just as a different value does.
            if (TextUtils.isEmpty(value) || !value.equals(StringDecryptor.decrypt("5K9jRhFy0i8DE82sK3W7CQ=="))) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            } else {
                // If the lookup yields null, the resulting NullPointerException is caught below
                // and false is returned.
                ISupportService iSupportService = ModuleService.getService(ISupportService.class);
                iSupportService.launchWithdrawActivity(context);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return true;
    }
}
