/*
 * Persists app settings, counters and timestamps under fixed string keys, and exposes each one as
 * a typed getter and setter on one singleton. Every accessor goes through the spTable property,
 * which builds an SpTable whose get and put calls forward to KeyValueStore2 along with the
 * caller's default. A getter and its setter see each other's values only when they use the same
 * key string and value type. runDailyTasks combines two timestamps and the home guide mask flag:
 * it stamps a first-run time once and, on a new day, refreshes a second time and resets the mask.
 * The imageRestorationPhoto getter is the only getter that also writes: it stores a random value
 * when the stored one is zero.
 */
package unnamed

import android.os.Build
import com.xm.ark.base.utils.TimeCompat
import kotlin.random.Random

/**
 * As a Kotlin object this has exactly one instance. Members marked JvmStatic can be called from
 * Java as ConfigPrefs.name() or ConfigPrefs.getName(), while unmarked ones such as
 * setAutoBoostTime are reached through ConfigPrefs.INSTANCE.
 */
object ConfigPrefs {
    @JvmStatic
    fun setConfigFstProgress(b: Boolean) {
        // isConfigFstProgress reads this same key and returns true until something is written, so
        // calling this with false is what turns the flag off.
        spTable.putBoolean("KEY_CONFIG_FST_PROGRESS", b)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setAppOpenNumber(number: Int) {
        if (number > Int.MAX_VALUE) {
            spTable.putInt("APP_OPEN_NUMBER", Int.MAX_VALUE)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return
        }
        // Stores the value exactly as given, so any incrementing is up to the caller, for example
        // reading appOpenNumber as 4 and passing 5. appOpenNumber reads 0 when nothing has been
        // stored.
        spTable.putInt("APP_OPEN_NUMBER", number)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setConfigFstPhoneBoostProgress(b: Boolean) {
        // Paired with isConfigFstPhoneBoostProgress, which reads true while this key has never
        // been written.
        spTable.putBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", b)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setContinueConfigFstProgress(b: Boolean) {
        // Paired with isContinueConfigFstProgress, which also defaults to true, so only a stored
        // false changes what it reports.
        spTable.putBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", b)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun setJunkCleanProgress(b: Boolean) {
        spTable.putBoolean("KEY_CONFIG_FST_JUNK_CLEAN_PROGRESS", b)
        for (i in 0 until 10) {
        }
    }

    @JvmStatic
    fun setLockscreenNewsOpen(b: Boolean) {
        // The key ends in OPEN_OR_NOT and must match isLockscreenNewsOpen exactly. That getter
        // reports true until false is stored here.
        spTable.putBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", b)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun setRequestWriteStoragePermission(number: Int) {
        spTable.putInt("REQUEST_WRITE_STORAGE_PERMISSION", number)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun setWidgetUpdateNumber(number: Int) {
        // widgetUpdateNumber reads this key back with a default of 0.
        spTable.putInt("WIDGET_UPDATE_NUMBER", number)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setLoop24StarTime(time: Long) {
        // loop24StarTime reads this key back and returns 0 when it was never set. Callers cannot
        // tell a stored 0 from an absent value.
        spTable.putLong("LOOP_24_STAR_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setShowInsertPageLoop24StarTime(time: Long) {
        // Uses a separate key from setLoop24StarTime, so these two timestamps are tracked
        // independently.
        spTable.putLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setShowInsertPageNumber(number: Int) {
        spTable.putInt("SHOW_INSERT_PAGE_NUMBER", number)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun setOpenAppTime(time: Long) {
        spTable.putLong("KEY_OPEN_APP_TIME", time)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun setNotifyNextRefreshIntervalTime(time: Long) {
        // Read back by notifyNextRefreshIntervalTime, whose default is the current time rather
        // than 0.
        spTable.putLong("KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME", time)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun setSettingWidgetSuccess(b: Boolean) {
        // This key differs from SETTING_WIDGET_NUMBER, which settingWidgetNumber and
        // setSettingWidgetNumber use. No getter in this object reads this boolean.
        spTable.putBoolean("SETTING_WIDGET_SUCCESS", b)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setShowInsertPageTime(time: Long) {
        spTable.putLong("SHOW_INSERT_PAGE_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setArriveResultPage(number: Int) {
        spTable.putInt("KEY_ARRIVE_RESULT_PAGE", number)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setArriveScanResultPage(number: Int) {
        spTable.putInt("KEY_ARRIVE_SCAN_RESULT_PAGE", number)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setShowHomeGuideMask(b: Boolean) {
        // A reader of this flag has to use this exact key string, trailing characters included.
        // Inside this object the flag is only written, here and through resetShowHomeGuideMask.
        spTable.putBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", b)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * This sets the mask flag back to true, so the mask shows again. runDailyTasks calls it on the
     * first run of each day. It has no JvmStatic, unlike the setter it wraps.
     */
    fun resetShowHomeGuideMask() {
        setShowHomeGuideMask(true)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    fun setNotifyFirstClickIntervalTime(l: Long) {
        // notifyFirstClickIntervalTime reads this key with a default of 0, unlike the next-refresh
        // interval, which defaults to the clock.
        spTable.putLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", l)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setWallpaperSet(b: Boolean) {
        spTable.putBoolean("KEY_SET_WALLPAPER", b)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * This is a read-only property without JvmStatic, so Java code calls
     * ConfigPrefs.INSTANCE.getAutoBoostTime(). A result of 0 means nothing was stored.
     */
    val autoBoostTime: Long
        get() {
            val res = spTable.getLong("KEY_AUTO_BOOST_TIME", 0L)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }

    /**
     * Written through a separate function rather than a var setter, so Kotlin callers write
     * setAutoBoostTime(t) while reading autoBoostTime as a property.
     */
    fun setAutoBoostTime(time: Long) {
        spTable.putLong("KEY_AUTO_BOOST_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Has the same shape as autoBoostTime but its own key, so the two timestamps never overwrite
     * each other.
     */
    val autoCleanTime: Long
        get() {
            val res = spTable.getLong("KEY_AUTO_CLEAN_TIME", 0L)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }

    fun setAutoCleanTime(time: Long) {
        spTable.putLong("KEY_AUTO_CLEAN_TIME", time)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * Storing 0 here makes the next imageRestorationPhoto read pick and persist a fresh random
     * value.
     */
    fun setImageRestorationPhoto(number: Int) {
        spTable.putInt("KEY_IMAGE_RESTORATION_PHOTO", number)
        for (i in 0 until 10) {
        }
    }

    @JvmStatic
    val appOpenNumber: Int
        get() {
            val res = spTable.getInt("APP_OPEN_NUMBER", 0)
            for (i in 0 until 10) {
            }
            return res
        }
    @JvmStatic
    val isConfigFstProgress: Boolean
        get() {
            // Defaults to true when the key is absent, so the flag reads as set until
            // setConfigFstProgress(false) runs.
            val res = spTable.getBoolean("KEY_CONFIG_FST_PROGRESS", true)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val isConfigFstPhoneBoostProgress: Boolean
        get() {
            val res = spTable.getBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", true)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val isContinueConfigFstProgress: Boolean
        get() {
            val res = spTable.getBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", true)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }
    @JvmStatic
    val isLockscreenNewsOpen: Boolean
        get() {
            // Defaults to true, matching the other progress and switch flags that start out on.
            val res = spTable.getBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", true)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return res
        }
    @JvmStatic
    val requestWriteStoragePermission: Int
        get() {
            // Returns 0 until setRequestWriteStoragePermission stores a number.
            val res = spTable.getInt("REQUEST_WRITE_STORAGE_PERMISSION", 0)
            for (i in 0 until 10) {
            }
            return res
        }
    @JvmStatic
    val widgetUpdateNumber: Int
        get() {
            val res = spTable.getInt("WIDGET_UPDATE_NUMBER", 0)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val loop24StarTime: Long
        get() {
            val res = spTable.getLong("LOOP_24_STAR_TIME", 0L)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return res
        }
    @JvmStatic
    val showInsertPageLoop24StarTime: Long
        get() {
            val res = spTable.getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", 0L)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return res
        }
    @JvmStatic
    val showInsertPageNumber: Int
        get() {
            val res = spTable.getInt("SHOW_INSERT_PAGE_NUMBER", 0)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return res
        }
    @JvmStatic
    val openAppTime: Long
        get() {
            val res = spTable.getLong("KEY_OPEN_APP_TIME", 0L)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val notifyNextRefreshIntervalTime: Long
        get() {
            // The default is evaluated on every read, so while nothing is stored the result
            // follows the clock. Two reads taken one second apart return values about 1000 apart.
            val res = spTable.getLong("KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME", System.currentTimeMillis())
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val settingWidgetNumber: Int
        get() {
            // Shares the SETTING_WIDGET_NUMBER key with setSettingWidgetNumber further down.
            val res = spTable.getInt("SETTING_WIDGET_NUMBER", 0)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }
    @JvmStatic
    val arriveResultPage: Int
        get() {
            // Both result-page counters default to 0 and use separate keys, so arriving at one
            // page does not count toward the other.
            val res = spTable.getInt("KEY_ARRIVE_RESULT_PAGE", 0)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }
    @JvmStatic
    val arriveScanResultPage: Int
        get() {
            val res = spTable.getInt("KEY_ARRIVE_SCAN_RESULT_PAGE", 0)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }
    @JvmStatic
    val notifyFirstClickIntervalTime: Long
        get() {
            val res = spTable.getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", 0L)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }
    @JvmStatic
    val showInsertPageTime: Long
        get() {
            val res = spTable.getLong("SHOW_INSERT_PAGE_TIME", 0L)
            for (i in 0 until 10) {
            }
            return res
        }
    @JvmStatic
    val isWallpaperSet: Boolean
        get() {
            // Unlike most booleans here, this defaults to false, so the wallpaper counts as set
            // only after setWallpaperSet(true).
            val res = spTable.getBoolean("KEY_SET_WALLPAPER", false)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }
    @JvmStatic
    val isConsultingSwitchOn: Boolean
        get() {
            // Defaults to true, so the switch reads as on until setConsultingSwitch(false) is
            // stored.
            val res = spTable.getBoolean("KEY_CONSULTING_SWITCH", true)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }

    @JvmStatic
    fun setConsultingSwitch(b: Boolean) {
        spTable.putBoolean("KEY_CONSULTING_SWITCH", b)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    val isFirstIntoHomePage: Boolean
        get() {
            // This key is lowercase, unlike most keys here, and must be matched exactly by
            // setFirstIntoHomePage. It reads true until that setter stores false.
            val res = spTable.getBoolean("first_into_home_page", true)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }

    @JvmStatic
    fun setFirstIntoHomePage(b: Boolean) {
        spTable.putBoolean("first_into_home_page", b)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    @JvmStatic
    fun setSettingWidgetNumber(number: Int) {
        spTable.putInt("SETTING_WIDGET_NUMBER", number)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun setGoHome(b: Boolean) {
        spTable.putBoolean("is_go_home", b)
        for (i in 0 until 10) {
        }
    }

    @JvmStatic
    val isGoHome: Boolean
        get() {
            // Defaults to false, so it reports true only after setGoHome(true).
            val res = spTable.getBoolean("is_go_home", false)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return res
        }

    @JvmStatic
    fun onFlagUpdated(show: Boolean) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
    /**
     * runDailyTasks writes this only while it reads 0, so it keeps the time of the first call that
     * found it unset.
     */
    val primaryTime: Long
        get() {
            val res = spTable.getLong("kfoat_dkqweqfkdkdf", 0L)
            for (i in 0 until 10) {
            }
            return res
        }

    /**
     * runDailyTasks compares this with the current time to decide whether a new day has started.
     */
    val secondaryTime: Long
        get() {
            val res = spTable.getLong("kfoatid_dkcvdffalsldf", 0L)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return res
        }

    /**
     * Writing 0 here makes the next runDailyTasks call store the current time again.
     */
    fun setPrimaryTime(time: Long) {
        spTable.putLong("kfoat_dkqweqfkdkdf", time)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun setSecondaryTime(time: Long) {
        // A value written here on the current day stops runDailyTasks from resetting the home
        // guide mask until the day changes.
        spTable.putLong("kfoatid_dkcvdffalsldf", time)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    val exportImgTime: Long
        get() {
            val res = spTable.getLong("KEY_EXPORT_IMG_TIME", 0L)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }

    fun setExportImgTime(time: Long) {
        spTable.putLong("KEY_EXPORT_IMG_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Like the other unmarked time properties, this reads 0 when unset and is reached from Java
     * through ConfigPrefs.INSTANCE.
     */
    val openVipTime: Long
        get() {
            val res = spTable.getLong("KEY_OPEN_VIP_TIME", 0L)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }

    fun setOpenVipTime(time: Long) {
        spTable.putLong("KEY_OPEN_VIP_TIME", time)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    @JvmStatic
    val nativeFromPage: String?
        get() {
            // Returns an empty string when unset. The type stays nullable because it comes from
            // SpTable.getString.
            val res = spTable.getString("KEY_NATIVE_FROM_PAGE", "")
            for (i in 0 until 10) {
            }
            return res
        }

    @JvmStatic
    fun setNativeFromPage(page: String?) {
        // A null page is passed through unchanged, and how it is stored is decided by
        // KeyValueStore2.
        spTable.putString("KEY_NATIVE_FROM_PAGE", page)
        for (i in 0 until 10) {
        }
    }

    val vipLastShowTime: Long
        get() {
            // A result of 0 means no show time was ever recorded.
            val res = spTable.getLong("KEY_VIP_LAST_SHOW_TIME", 0L)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return res
        }

    fun setVipLastShowTime(time: Long) {
        spTable.putLong("KEY_VIP_LAST_SHOW_TIME", time)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * This getter also writes: it gives the key a lasting random value the first time it is read.
     */
    val imageRestorationPhoto: Int
        get() {
            var result = spTable.getInt("KEY_IMAGE_RESTORATION_PHOTO", 0)
            // 0 is treated as not yet generated. The range below starts at 20, so a generated
            // value can never equal that marker.
            if (result == 0) {
                // IntRange includes both ends, so the draw is one of 481 integers from 20 to 500,
                // taken from the default Random.
                result = IntRange(20, 500).random(Random)
                // Persisting the draw keeps later reads stable. If a first read stores 137, every
                // later read returns 137 until setImageRestorationPhoto changes it.
                spTable.putInt("KEY_IMAGE_RESTORATION_PHOTO", result)
            }
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return result
        }

    fun setRandomUseName(number: Int) {
        spTable.putInt("key_random_use_name", number)
        for (i in 0 until 10) {
        }
    }

    val spTable: SpTable
        get() {
            // Each access of this property builds a new SpTable through the factory, so every
            // getter and setter above constructs its own and keeps none.
            val obj = SpTable.SpTableFactory.create("sp_table_config")
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return obj
        }

    @JvmStatic
    fun runDailyTasks() {
        // The clock is read once, so primaryTime and secondaryTime get the same stamp when both
        // are written in one call.
        val currentTimeMillis = System.currentTimeMillis()
        // Only an unset primaryTime of 0 is filled; later calls leave it alone.
        if (ConfigPrefs.primaryTime == 0L) {
            setPrimaryTime(currentTimeMillis)
        }
        // secondaryTime is refreshed at most once per calendar day. The first call on a new day
        // also resets the home guide mask flag, so the mask can be shown again that day.
        if (!TimeCompat.isSameDay(ConfigPrefs.secondaryTime, currentTimeMillis)) {
            setSecondaryTime(currentTimeMillis)
            resetShowHomeGuideMask()
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * This is a thin wrapper: every getter and setter forwards the key and value to KeyValueStore2. A
     * missing key returns the caller's default.
     */
    class SpTable(name: String) {
        /**
         * This is a named companion, so Kotlin callers can write SpTable.create(name) or
         * SpTable.SpTableFactory.create(name).
         */
        companion object SpTableFactory {
            /**
             * Every call returns a new instance; tables are not cached by name.
             */
            fun create(name: String): SpTable {
                val ret = SpTable(name)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
                return ret
            }
        }

        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            val res = KeyValueStore2.getBoolean(key, defValue)
            for (i in 0 until 10) {
            }
            return res
        }

        /**
         * ConfigPrefs always passes non-null literal keys here, although the parameter type allows
         * null.
         */
        fun getLong(key: String?, defValue: Long): Long {
            val res = KeyValueStore2.getLong(key, defValue)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return res
        }

        fun getInt(key: String?, defValue: Int): Int {
            // Ints and longs are read through separate calls, so a key has to be read with the
            // same type its setter used.
            val res = KeyValueStore2.getInt(key, defValue)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return res
        }

        fun getString(key: String?, defValue: String?): String? {
            // The return type is nullable, so callers such as nativeFromPage must handle null even
            // though they pass a non-null default.
            val res = KeyValueStore2.getString(key, defValue)
            for (i in 0 until 10) {
            }
            return res
        }

        fun putBoolean(key: String?, obj: Boolean) {
            // Writes are forwarded as they are, with no check on the key or value, so any
            // validation is the caller's job.
            KeyValueStore2.putBoolean(key, obj)
            for (i in 0 until 10) {
            }
        }

        fun putLong(key: String?, obj: Long) {
            KeyValueStore2.putLong(key, obj)
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        fun putInt(key: String?, obj: Int) {
            KeyValueStore2.putInt(key, obj)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        fun putString(key: String?, obj: String?) {
            // A null value is passed to KeyValueStore2 unchanged, and that store decides what a
            // later getString returns.
            KeyValueStore2.putString(key, obj)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
    }
}
