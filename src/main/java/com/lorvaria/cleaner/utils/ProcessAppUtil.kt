package com.lorvaria.cleaner.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

/** Kills the background processes of the other installed, non-system apps. */
object ProcessAppUtil {
    @JvmStatic
    fun killBackgroundProcesses(context: Context, onFinish: () -> Unit) {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        context.packageManager.getInstalledApplications(0)
            .filter { it.flags and ApplicationInfo.FLAG_SYSTEM == 0 && it.packageName != context.packageName }
            .forEach { am.killBackgroundProcesses(it.packageName) }
        onFinish()
    }
}
