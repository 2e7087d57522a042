/*
 * Loads the running apps through the strategy that RunningStrategyFactory picks, sorts them with
 * BoostAppInfoComparator and keeps the sorted list in apps for totalSize.
 */
package com.lorvaria.cleaner.module.home.boost.model

import android.content.Context
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import unnamed.BoostAppInfoComparator
import unnamed.RunningStrategyFactory

/** The boost screen's data: the running apps, kept ones last and the heaviest first. */
class QuickenModel(private val context: Context) {
    var apps: ArrayList<BoostAppInfo> = ArrayList()
        private set

    fun load(count: Int): ArrayList<BoostAppInfo> {
        val loaded = RunningStrategyFactory.create(context).loadBoostApps(count, null)
        @Suppress("UNCHECKED_CAST")
        loaded.sortWith(BoostAppInfoComparator() as Comparator<BoostAppInfo>)
        apps = loaded
        return loaded
    }

    /**
     * Flagged (kept) apps are left out of the sum; for example, 300 MB unflagged plus 100 MB
     * flagged gives 300 MB.
     */
    fun totalSize(): Long = apps.filter { !it.isFlagged }.sumOf { it.size }
}
