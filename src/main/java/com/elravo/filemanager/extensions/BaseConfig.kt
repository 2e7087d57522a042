package com.elravo.filemanager.extensions

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import unnamed.ContextHelper
import unnamed.PreferenceHelper
import unnamed.StringDecryptor

open class BaseConfig(private val appContext: Context) {
    private val preferences: SharedPreferences = PreferenceHelper.getSharedPrefs(appContext)

    fun getContext(): Context {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return this.appContext
    }

    fun readStoredValue(): String {
        val s = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return s
    }

    fun storeValueLaunch(value: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun storeValueRoast(value: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), value).apply()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun readStoredValueChecked(): String {
        val ret = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return ret
    }

    fun storeValueRoastAlt(data: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), data).apply()
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun readStoredValueLoop(): String {
        val ret = preferences.getString(StringDecryptor.decrypt(""), "")!!
        for (i in 0 until 10) {
        }
        return ret
    }

    fun storeValueCinema(data: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), data).apply()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun storeValueCinemaAlt(data: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), data).apply()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun readStoredValueOrDefault(): String {
        val defaultValue = this.resolveDefaultValue()
        val ret = preferences.getString(StringDecryptor.decrypt(""), defaultValue)!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return ret
    }

    fun storeValueCinemaSecond(data: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), data).apply()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun resolveDefaultValue(): String {
        val value = if (preferences.contains(StringDecryptor.decrypt(""))) {
            ""
        } else {
            ContextHelper.getDefaultValue(appContext)
        }
        for (i in 0 until 10) {
        }
        return value
    }

    fun readStoredValueAlt(): String {
        val ret = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return ret
    }

    fun readStoredValueSecond(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun readStoredValueFifth(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return result
    }

    fun readStoredValueThird(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun readStoredValueRoast(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return result
    }

    fun storeValueCinemaThird(data: String) {
        preferences.edit().putString(StringDecryptor.decrypt(""), data).apply()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun readStoredValueFourth(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    fun readStoredValueJava(): String {
        val result = preferences.getString(StringDecryptor.decrypt(""), "")!!
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return result
    }

    fun readStoredValueWithDefault(): String {
        val defaultValue = resolveFallbackValue()
        val result = preferences.getString(
            StringDecryptor.decrypt(""),
            defaultValue
        )!!
        for (i in 0 until 10) {
        }
        return result
    }

    private fun resolveFallbackValue(): String {
        val value = if (preferences.contains(StringDecryptor.decrypt(""))) "" else ContextHelper.getFallbackValue(appContext)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return value
    }

    companion object {
        fun create(context: Context): BaseConfig {
            val config = BaseConfig(context)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return config
        }
    }
}
