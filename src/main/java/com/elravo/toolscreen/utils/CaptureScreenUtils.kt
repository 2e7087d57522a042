package com.elravo.toolscreen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * 截屏工具：把最上层页面的窗口画成 PNG，存进应用的图片目录
 */
object CaptureScreenUtils {

    /** 有最上层页面且其窗口已布局 */
    @JvmStatic
    fun canCaptureScreen(): Boolean {
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return false
        return decorView.width > 0 && decorView.height > 0
    }

    /** 外部存储可写 */
    @JvmStatic
    fun isCaptureAvailable(): Boolean = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    @JvmStatic
    fun capture(context: Context): File? {
        val decorView = ActivityUtils.getTopActivity()?.window?.decorView ?: return null
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
        val file = File(dir, "screen_" + System.currentTimeMillis() + ".png")
        val bitmap = Bitmap.createBitmap(decorView.width, decorView.height, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        return if (ImageUtils.save(bitmap, file, Bitmap.CompressFormat.PNG, true)) file else null
    }
}
