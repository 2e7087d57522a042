package unnamed;

import android.app.Service;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The picture the live wallpaper draws over: the system wallpaper, read once for the preview and
 * kept as the home-screen background once a live wallpaper registers.
 */
public class WallpaperDataManager {

    private static final WallpaperDataManager INSTANCE = new WallpaperDataManager();

    public Bitmap previewBitmap;
    public Bitmap wallpaperBitmap;
    public Service service;

    public static WallpaperDataManager getInstance() {
        return INSTANCE;
    }

    public synchronized Bitmap getPreviewBitmap() {
        if (previewBitmap == null) {
            previewBitmap = readSystemWallpaper();
        }
        return previewBitmap;
    }

    public Bitmap getWallpaperBitmap() {
        return wallpaperBitmap;
    }

    /** A live wallpaper runs on the home screen: keep it and the background it draws on. */
    public synchronized void register(Service service) {
        this.service = service;
        wallpaperBitmap = getPreviewBitmap();
    }

    private static Bitmap readSystemWallpaper() {
        Drawable drawable = WallpaperManager.getInstance(Utils.getApp()).getDrawable();
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }
}
