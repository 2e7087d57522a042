package unnamed

import android.content.Context
import android.provider.Settings
import androidx.annotation.RequiresApi

class GestureNavigationChecker : NavigationModeChecker() {
    /**
     * 是否启用手势导航
     */
    @RequiresApi(19)
    override fun isGestureNavigationEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, "navigation_gesture_on", -1) > 0
    }


}
