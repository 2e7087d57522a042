package com.lorvaria.cleaner.module.home.wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import unnamed.WallpaperDataManager;

/** A still wallpaper in place of the live one: the system wallpaper the live one drew over. */
public class ResetWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceCreated(SurfaceHolder holder) {
                super.onSurfaceCreated(holder);
                Bitmap wallpaper = WallpaperDataManager.getInstance().getPreviewBitmap();
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    if (wallpaper != null) {
                        canvas.drawBitmap(wallpaper, 0, 0, null);
                    }
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        };
    }
}
