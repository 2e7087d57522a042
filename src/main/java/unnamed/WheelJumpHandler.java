package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.beans.wheel.WheelConfigBean;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.base.services.ISupportService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

public class WheelJumpHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String type = jsonObject.optString(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(type) && type.equals(StringDecryptor.decrypt(""))) {
                JSONObject contentJson = jsonObject.optJSONObject(StringDecryptor.decrypt(""));
                Intent intent = new Intent();
                SceneAdPath sceneAdPath = new SceneAdPath();
                if (contentJson != null) {
                    WheelConfigBean wheelConfigBean = JSON.parseObject(contentJson.toString(), WheelConfigBean.class);
                    intent.putExtra(StringDecryptor.decrypt("")
                            , wheelConfigBean);
                    String activityEntrance = contentJson.optString(StringDecryptor.decrypt(""));
                    String activitySource = contentJson.optString(StringDecryptor.decrypt(""));
                    sceneAdPath.setActivityEntrance(activityEntrance);
                    sceneAdPath.setActivitySource(activitySource);
                    LaunchHelper.putInfoExtra(intent, contentJson);
                }
                intent.putExtra(StringDecryptor.decrypt("")
                        , sceneAdPath);
                LaunchHelper.putLaunchExtras(intent, StringDecryptor.decrypt(""), null);
                ISupportService service = ModuleService.getService(ISupportService.class);
                service.openWheel(context, intent);
                if ("noah".equals(Build.BRAND)) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
