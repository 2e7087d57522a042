package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.base.beans.qzxsign.QzxSignInDialogBean;
import com.xm.ark.base.common.ad.SceneAdPath;

import org.json.JSONObject;

public class SignInResponseHandler extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String value = jsonObject.optString(StringDecryptor.decrypt(""));
            JSONObject object = jsonObject.optJSONObject(StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(value) && value.equals(StringDecryptor.decrypt("")) && object != null) {
                QzxSignInDialogBean bean = JSON.parseObject(object.toString(), QzxSignInDialogBean.class);
                String firstPathPart = object.optString(StringDecryptor.decrypt(""));
                String secondPathPart = object.optString(StringDecryptor.decrypt(""));
                SceneAdPath sceneAdPath = new SceneAdPath(firstPathPart, secondPathPart);
                AdConfigManager.showQzxSignInDialog2(bean, sceneAdPath);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return false;
    }
}
