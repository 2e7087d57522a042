package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.xm.ark.base.common.ad.SceneAdPath;

/**
 * url 参数拼接工具
 */
public class AdUrlBuilder {

    /**
     * 在url后面追加相关参数
     */
    public static String appendAdParams(String url, SceneAdPath sceneAdPath) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

        uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), sceneAdPath.getActivityEntrance());
        uriBuilder.appendQueryParameter(StringDecryptor.decrypt(""), sceneAdPath.getActivitySource());

        return uriBuilder.toString();
    }
}
