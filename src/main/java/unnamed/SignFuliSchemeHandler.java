package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class SignFuliSchemeHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String scheme) {
        try {
            JSONObject schemeJson = new JSONObject(scheme);
            final String action = schemeJson.optString(StringDecryptor.decrypt(""));

            if (!TextUtils.isEmpty(action) && action.equals(StringDecryptor.decrypt(""))) {

                JSONObject extJSONObject = schemeJson.optJSONObject(StringDecryptor.decrypt(""));

                ISupportService supportService = ModuleService.getService(ISupportService.class);
                SceneAdPath sceneAdPath = new SceneAdPath();

                String oid = null;
                if (extJSONObject != null) {
                    String activityEntrance = extJSONObject.optString(StringDecryptor.decrypt(""));
                    String activitySource = extJSONObject.optString(StringDecryptor.decrypt(""));
                    sceneAdPath.setActivityEntrance(activityEntrance);
                    sceneAdPath.setActivitySource(activitySource);
                    oid = extJSONObject.optString(StringDecryptor.decrypt(""));

                }
                Intent sIntent = new Intent();
                sIntent.putExtra(StringDecryptor.decrypt(""), oid);
                sIntent.putExtra(StringDecryptor.decrypt(""), sceneAdPath);
                LaunchHelper.putInfoExtra(sIntent, extJSONObject);

                LaunchHelper.putLaunchExtras(sIntent, StringDecryptor.decrypt(""), null);
                supportService.openSignFuliActivity(context, sIntent);
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return false;
    }
}
