/*
 * Loads the running apps through QuickenModel at creation and shows their count above a boost
 * button. startBoost reads CoinBalance before and after MemoryCleanLauncher.cleanMemory and stores
 * the difference, never below zero, as a Boost record with the time. It then records the boost
 * time and opens the result page.
 */
package com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvaria.base.database.Boost
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import unnamed.CleanBoostRepository
import unnamed.CoinBalance
import unnamed.DateTimeUtil
import unnamed.MemoryCleanLauncher
import unnamed.UserProfile

/** Phone boost: the running apps, and a button that stops them and opens the result page. */
class NewQuickenActivity : Activity() {
    lateinit var model: QuickenModel
    lateinit var summary: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = QuickenModel(this)
        summary = TextView(this)
        val boost = Button(this).apply { setText(R.string.boost_now) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(summary)
            addView(boost)
        })
        // In the running strategies, a count of 0 means no limit, so every running app is listed.
        val apps = model.load(0)
        summary.text = getString(R.string.boost_running_apps, apps.size)
        boost.setOnClickListener { startBoost() }
    }

    fun startBoost() {
        // A null balance counts as 0.0.
        val usedBefore = CoinBalance.getBalance()?.toDouble() ?: 0.0
        MemoryCleanLauncher.cleanMemory(Runnable {
            // The difference is clamped at 0, so 500 before and 520 after stores 0 instead of -20.
            val freed = (usedBefore - (CoinBalance.getBalance()?.toDouble() ?: 0.0)).coerceAtLeast(0.0)
            CleanBoostRepository().saveBoost(Boost(DateTimeUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"), freed))
            UserProfile.getInstance().setPhoneBootTime(System.currentTimeMillis())
            MemoryCleanLauncher.launchResultPage(this)
            // The screen closes once the result page has been started.
            finish()
        }, this)
    }
}
