package com.lorvaria.cleaner.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.lorvaria.cleaner.R

/** The result of a scheduled clean (extra 1) or boost (extra 2). */
class AutoFuncationResultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.auto_clean_done) })
    }
}
