package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

/**
 * 场景拉起通用dialog
 */
public class SceneLaunchHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String action = jsonObject.optString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecryptor.decrypt(""))) {
                JSONObject data = jsonObject.optJSONObject(StringDecryptor.decrypt(""));
                if (data != null) {
                    int mAdSourceType = data.optInt(StringDecryptor.decrypt(""));
                    String mTitle = data.optString(StringDecryptor.decrypt(""));
                    String scenePath = data.optString(StringDecryptor.decrypt(""));
                    String sceneKey = data.optString(StringDecryptor.decrypt(""));
                    SceneAdPath mAdPath = new SceneAdPath(scenePath, sceneKey);
                    ModuleService.getService(ISupportService.class).LaunchGeneralDialog(context, mAdSourceType, mTitle, mAdPath);
                    // 调起dialog
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
