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
            String action = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(action) && action.equals(StringDecoder.decode(""))) {
                JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(""));
                if (data != null) {
                    int mAdSourceType = data.optInt(StringDecoder.decode(""));
                    String mTitle = data.optString(StringDecoder.decode(""));
                    String scenePath = data.optString(StringDecoder.decode(""));
                    String sceneKey = data.optString(StringDecoder.decode(""));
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
