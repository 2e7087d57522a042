package com.lorvaria.cleaner.autoclean.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lorvaria.base.CommonApp
import com.lorvaria.base.database.Boost
import com.lorvaria.base.database.Clean
import com.lorvaria.base.database.XmRoomDatabase
import com.lorvaria.cleaner.activity.AutoFuncationResultActivity
import com.lorvaria.cleaner.utils.ProcessAppUtil
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.quavafen.base_clean.core.CleanEngine
import java.util.Calendar
import kotlin.jvm.JvmStatic
import kotlin.math.abs
import unnamed.DateTimeUtil
import unnamed.FileSizeFormatter2
import unnamed.ProcessForegroundHolder
import unnamed.KeyValueStore2
import unnamed.StringDecryptor.decrypt as d

object AutoCleanManager {

    private val ACTION_ALARM = d("")
    private val ACTION_BOOST = d("")
    private val ACTION_CLEAN = d("")

    private var receiver: ScheduleReceiver? = null
    private val mCleanRunnable = Runnable {
        CleanEngine.getScanJunkSize(CommonApp.getInstance().getApplication(), { size, _ ->
            val sizePair = FileSizeFormatter2.format(size)
            d("")
            d("") + sizePair
            CleanEngine.cleanJunk {
                d("")
                d("")
                if (ProcessForegroundHolder.getInstance().getForegroundState().isForeground) {
                    val intent = Intent(CommonApp.getInstance().context, AutoFuncationResultActivity::class.java).apply {
                        putExtra(d(""), 1)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    CommonApp.getInstance()?.context?.startActivity(intent)
                }
            }
        }, null, true)
    }
    private val boostRunnable = Runnable {
        boost()
    }

    private fun boost() {
        CommonApp.getInstance().context?.run {
            ProcessAppUtil.killBackgroundProcesses(this) {
                if (ProcessForegroundHolder.getInstance().getForegroundState().isForeground) {
                    val intent = Intent(CommonApp.getInstance().context, AutoFuncationResultActivity::class.java).apply {
                        putExtra(d(""), 2)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    CommonApp.getInstance()?.context?.startActivity(intent)
                }
            }
        }
    }

    class CleanThread(private val clean: Clean) : Thread() {

        override fun run() {
            super.run()
            val context = CommonApp.getInstance().context
            if (context != null) {
                val database = XmRoomDatabase.getDatabase(context)
                database.cleanDao().insert(clean)
            }
        }
    }

    private fun saveClean(clean: Clean) {
        val thread = CleanThread(clean)
        thread.start()

    }

    private fun saveBoost(boost: Boost) {
        val thread = BoostThread(boost)
        thread.start()
    }

    class BoostThread(private val boost: Boost) : Thread() {

        override fun run() {
            super.run()
            val context = CommonApp.getInstance().context
            if (context != null) {
                val database = XmRoomDatabase.getDatabase(context)
                database.boostDao().insert(boost)
                d("")
                val message = "${d("")}${boost.date},${boost.percentage}"
            }
        }

    }

    fun disableFlag(action: String) {
        KeyValueStore2.putBoolean(action, false)
    }

    @JvmStatic
    fun scheduleAlarms() {
        saveBoost(Boost(DateTimeUtil.formatTime(System.currentTimeMillis(), d("")), 0.0))
        val cleanTime = System.currentTimeMillis() + 30 * 60 * 1000
        val boostTime = System.currentTimeMillis() + 15 * 60 * 1000
        val cleanCal = Calendar.getInstance()
        cleanCal.timeInMillis = cleanTime
        val boostCal = Calendar.getInstance()
        boostCal.timeInMillis = boostTime
        // Scheduled times are stored as "hour-minute"
        KeyValueStore2.putString(d(""), "${cleanCal[Calendar.HOUR_OF_DAY]}-${cleanCal[Calendar.MINUTE]}")
        KeyValueStore2.putString(d(""), "${boostCal[Calendar.HOUR_OF_DAY]}-${boostCal[Calendar.MINUTE]}")
        val message = "${d("")}${cleanCal[Calendar.HOUR_OF_DAY]}${cleanCal[Calendar.MINUTE]}${d("")}${boostCal[Calendar.HOUR_OF_DAY]}${boostCal[Calendar.MINUTE]}"

        registerReceiver(CommonApp.getInstance().context)

        KeyValueStore2.putBoolean(ACTION_BOOST, true)
        KeyValueStore2.putBoolean(ACTION_CLEAN, true)
    }

    @JvmStatic
    fun onAlarmTriggered(action: String, receivedAt: Long) {
        val expectedAt = receivedAt
        val diff = abs(System.currentTimeMillis() - expectedAt)

        d("")
        registerReceiver(CommonApp.getInstance().context)
    }

    fun registerReceiver(context: Context?) {
        unregisterReceiver(context)
        val filter = IntentFilter().apply {
            addAction(ACTION_BOOST)
            addAction(ACTION_CLEAN)
            addAction(d(""))
        }
        receiver = ScheduleReceiver()
        context?.registerReceiver(receiver, filter)
    }

    fun unregisterReceiver(context: Context?) {
        if (receiver != null) {
            try {
                context?.unregisterReceiver(receiver)
                receiver = null
            } catch (e: Exception) {
            }

        }
    }

    class ScheduleReceiver: BroadcastReceiver() {

        @Override
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            val action = intent?.action
            if (action == null || action.isEmpty()) {
                return
            }
            d("")
            d("") + action
            val calendar = Calendar.getInstance()
            val currHour = calendar[Calendar.HOUR_OF_DAY]
            val currMinute = calendar[Calendar.MINUTE]

            val cleanTime = KeyValueStore2.getString(d(""))
            val cleanHour = Integer.parseInt(cleanTime.split(d(""))[0])
            val cleanMinute = Integer.parseInt(cleanTime.split(d(""))[1])
            val cleanFlag = KeyValueStore2.getBoolean(d(""), false)

            val boostTime = KeyValueStore2.getString(d(""))
            val boostHour = Integer.parseInt(boostTime.split(d(""))[0])
            val boostMinute = Integer.parseInt(boostTime.split(d(""))[1])
            val boostFlag = KeyValueStore2.getBoolean(d(""), false)
            d("")
            val message = d("") + action + d("") + cleanHour +
                    cleanMinute + d("") + boostHour +
                    boostMinute
            // Run each task only when the current minute matches its scheduled time
            if (cleanFlag) {
                if (currHour == cleanHour && currMinute == cleanMinute) {
                    d("")
                    d("") + DateTimeUtil.formatTime(System.currentTimeMillis(), d(""))
                    saveClean(
                        Clean(
                            DateTimeUtil.formatTime(System.currentTimeMillis(), d("")),
                            (100..300).random().toDouble()))
                    mCleanRunnable.run()
                }
            }
            if (boostFlag) {
                if (currHour == boostHour && currMinute == boostMinute) {
                    saveBoost(
                        Boost(
                            DateTimeUtil.formatTime(System.currentTimeMillis(), d("")),
                            (10..80).random().toDouble()))
                    d("")
                    d("") + DateTimeUtil.formatTime(System.currentTimeMillis(), d(""))
                    boostRunnable.run()
                }
            }
        }

    }


}
