package com.lorvaria.cleaner.base

import android.app.Application

/** The app's base Application: the process-wide set-up lives in [CleanerApplication]. */
open class BaseApplication : Application()
