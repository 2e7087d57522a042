package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;

import org.json.JSONObject;

public class SchemeAdHandler extends ChainLaunchHandler {

    @Override
    public boolean tryLaunch(Context context, String schemeJson) {

        try {
            JSONObject schemeJsonObj = new JSONObject(schemeJson);

            String type = schemeJsonObj.optString(StringDecryptor.decrypt(""));

            if (TextUtils.isEmpty(type) || !type.equals(StringDecryptor.decrypt(""))) {
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return false;
            }

            JSONObject dataJsonObj = schemeJsonObj.optJSONObject(StringDecryptor.decrypt(""));

            if (dataJsonObj == null) {
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }

            String adId = dataJsonObj.optString(StringDecryptor.decrypt(""));
            String scene = dataJsonObj.optString(StringDecryptor.decrypt(""));
            String extra = dataJsonObj.optString(StringDecryptor.decrypt(""));

            if (TextUtils.isEmpty(adId)) {
                if(67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
            AdLauncher.launch(context, adId, 0, new SceneAdPath(scene, extra));
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return false;
        }
    }

}
