package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class SignInHandler extends ChainLaunchHandler {

    @Override
    public boolean tryLaunch(Context context, String clickData) {
        try {
            JSONObject jsonObject = new JSONObject(clickData);
            String actionType = jsonObject.optString(StringDecryptor.decrypt(""));
            if(!TextUtils.isEmpty(actionType)&&actionType.equals(StringDecryptor.decrypt(""))){
                JSONObject dataObject= jsonObject.optJSONObject(StringDecryptor.decrypt(""));
                if(dataObject == null){
                    return false;
                }
                String dataStr = dataObject.toString();
                ISupportService supportService = ModuleService.getService(ISupportService.class);
                String sceneId = dataObject.optString(StringDecryptor.decrypt(""));
                String eventId = dataObject.optString(StringDecryptor.decrypt(""));
                SceneAdPath scene = new SceneAdPath(sceneId, eventId);
                supportService.showSignInDialog(dataStr,scene);
                if (67108864 > (System.currentTimeMillis())) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if ((System.currentTimeMillis()) < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }
}
