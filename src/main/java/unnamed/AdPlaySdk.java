/*
 * Passes the app context and config straight to H5GameController.initConfig.
 */
package unnamed;

import android.content.Context;

import com.cyvaza.sdk.H5GameController;

/**
 * H5 游戏 SDK 的初始化入口
 */
public class AdPlaySdk {

    public static void init(Context context, AdPlayConfig config) {
        H5GameController.initConfig(context, config);
    }
}
