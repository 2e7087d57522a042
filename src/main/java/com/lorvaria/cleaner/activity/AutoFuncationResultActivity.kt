package com.lorvaria.cleaner.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.lorvaria.cleaner.R
import unnamed.StringDecryptor.decrypt as d

/** The result of a scheduled clean (extra 1) or boost (extra 2), as AutoCleanManager opens it. */
class AutoFuncationResultActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = when (intent.getIntExtra(d(""), 0)) {
            1 -> R.string.auto_clean_result_clean
            2 -> R.string.auto_clean_result_boost
            else -> R.string.auto_clean_done
        }
        setContentView(TextView(this).apply { setText(result) })
    }
}
