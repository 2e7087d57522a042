package com.lorvaria.cleaner.deepboost

import android.content.Context
import com.lorvaria.cleaner.utils.ProcessAppUtil
import unnamed.BackgroundExecutor
import unnamed.MainThreadPoster

/** The memory boost itself: stops the other apps' background processes off the main thread, then runs [onDone] on it. */
class MemoryEater(private val context: Context) {
    fun start(onDone: Runnable) {
        BackgroundExecutor.execute {
            ProcessAppUtil.killBackgroundProcesses(context) {
                MainThreadPoster.post(onDone)
            }
        }
    }
}
