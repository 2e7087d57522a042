package unnamed;

import android.content.Context;

/**
 * Description: app 信息 util
 */

public class AppInfoUtil {
    /**
     * 获取渠道 id
     *
     * @param context Context
     * @return 渠道 id
     */
    public static String getChannelId(Context context) {
        return DeviceInfoProvider.getInstance(context).getChannelId();
    }

    /**
     * app 的开关
     *
     * @param context Context
     * @return 是否 enable
     */
    public static boolean isEnabled(Context context) {
        return DeviceInfoProvider.getInstance(context).isEnabled();
    }
}
