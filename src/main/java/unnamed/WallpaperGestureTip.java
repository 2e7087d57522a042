package unnamed;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.lorvaria.cleaner.R;

/** The tip the live wallpaper's preview shows: how its ball is moved and opened. */
public class WallpaperGestureTip {

    public Toast toast;

    public void init() {
        toast = Toast.makeText(Utils.getApp(), R.string.wallpaper_gesture_tip, Toast.LENGTH_LONG);
    }

    public void start() {
        if (toast != null) {
            toast.show();
        }
    }

    public void hideToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    public void dismiss() {
        hideToast();
        toast = null;
    }
}
