package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

/**
 * 跳转成语答题
 */
public class IdiomAnswerAction extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            JSONObject extra = json.optJSONObject(StringDecryptor.decrypt(""));
            String action = json.optString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecryptor.decrypt("")))
            {
                Intent intent = new Intent();
                LaunchHelper.putInfoExtra(intent, extra);
                LaunchHelper.putLaunchExtras(intent, action, null);
                ModuleService.getService(ISupportService.class).launchIdiomAnswer(context, intent);
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }
}
