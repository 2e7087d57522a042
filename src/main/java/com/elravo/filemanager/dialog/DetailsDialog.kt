package com.elravo.filemanager.dialog

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvaria.base.view.dialog.BaseDialog
import com.elravo.filemanager.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DetailsDialog constructor(context: Context) : BaseDialog(context) {

    init {
        setContentView(R.layout.dialog_details)
        initView()
    }

    fun initView() {
        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { view -> onCloseClicked(this, view) }
    }

    fun setFileDetails(name: String?, date: String?, path: String?, location: String?) {
        if (!TextUtils.isEmpty(name)) {
            val tvFileName = findViewById<TextView>(R.id.tv_file_name)
            tvFileName?.setText(name)
        }
        if (!TextUtils.isEmpty(date)) {
            val tvFileTime = findViewById<TextView>(R.id.tv_file_time)
            tvFileTime?.setText(date)
        }
        if (!TextUtils.isEmpty(path)) {
            val tvFileInfo = findViewById<TextView>(R.id.tv_file_info)
            tvFileInfo?.setText(path)
        }
        if (!TextUtils.isEmpty(location)) {
            val tvAddress = findViewById<TextView>(R.id.tv_address)
            tvAddress?.setText(location)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun onCloseClicked(target : DetailsDialog, view: View) {
            target.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
