/*
 * Builds one function item of the clean-result screen. The constructor inflates the item layout
 * into this FrameLayout, looks up its icon, texts, button, warning container and ad containers,
 * and stores them in nullable properties for callers to fill. A tap on the item goes through the
 * companion's onItemClick, which first forwards it to clickHandler and then reports the tapped
 * view to Sensors Data click tracking. Callers set clickHandler after construction; until then
 * taps are only tracked.
 */
package com.lorvaria.cleaner.view.result.bean

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvaria.cleaner.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.FuncItemClickListener

class CleanResultFuncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each view property here is filled once in init by id lookup. It stays null if the inflated
     * layout has no view with that id, so callers must null-check it before use.
     */
    var rlContainer: RelativeLayout? = null
        get() {
            for (i in 0 until 10) {
            }
    return field
    }
        set (value) {
            field = value
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

    var mIconView: ImageView? = null
        get() {
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        return field
    }
        set (value) {
            field = value
            for (i in 0 until 10) {
            }
        }

    var mTitleText: TextView? = null
        get() {
            for (i in 0 until 10) {
            }
        return field
    }
        set (value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
               println("no, I am going to eat launch")
            }
        }

    var mDescText: TextView? = null
        get() {
            for (i in 0 until 10) {
            }
    return field
    }
        set (value) {
            field = value
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
               println("i am a java")
            }
        }

    var mWarningText: TextView? = null
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
    return field
    }
        set (value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
               println("no, I am going to eat launch")
            }
        }
    var mAdImage: ImageView? = null
            get() {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
        return field
    }
        set (value) {
            field = value
            for (i in 0 until 10) {
            }
        }

    var layoutNews: FrameLayout? = null
            get() {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
        return field
    }
        set (value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    var mBtnText: TextView? = null
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
    return field
    }
        set (value) {
            field = value
            for (i in 0 until 10) {
            }
        }
    var mAdRlContainer: RelativeLayout? = null
        get() {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        return field
    }
        set (value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
               println("no, I am going to eat launch")
            }
        }

    var mAdContainer: FrameLayout? = null
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
               println("i am a java")
            }
        return field
    }
        set (value) {
            field = value
            for (i in 0 until 10) {
            }
        }

    var mWarningContainer: LinearLayout? = null
        get() {
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        return field
    }
        set (value) {
            field = value
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

    /**
     * A plain public field for Java callers; while it is null, a tap runs only the tracking step.
     */
    @JvmField
    var clickHandler: FuncItemClickListener? = null

    init {
        // With this as the root, inflate attaches the layout's views under this FrameLayout and
        // returns this, so the lookups below search the item's own children.
        val view = inflate(context, R.layout.layout_clean_result_func_item, this)
        view?.apply {
            rlContainer = findViewById(R.id.rl_container)
            mIconView = findViewById(R.id.iv_icon)
            mTitleText = findViewById(R.id.tv_title)
            mDescText = findViewById(R.id.tv_desc)
            mWarningText = findViewById(R.id.tv_suggest_text)
            mBtnText = findViewById(R.id.tv_btn)
            mAdContainer = findViewById(R.id.fl_ad_container)
            mWarningContainer = findViewById(R.id.ll_warning)
            mAdRlContainer = findViewById(R.id.rl_ad_container)
            mAdImage = findViewById(R.id.iv_ad_img)
            layoutNews = findViewById(R.id.layout_news)
        }
        // The listener is set on the returned root, which is this view, so a tap on the item that
        // no clickable child consumes reaches onItemClick.
        view.setOnClickListener {
            onItemClick(this, context, it)
        }

    }
    fun setAdLoad(load: Boolean) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    companion object {
        // Passes the item click to the handler, then reports it for click tracking
        @JvmStatic
        @SensorsDataInstrumented
        fun onItemClick(view: CleanResultFuncView, context: Context, originView: View) {
            // The handler runs before tracking, so an exception thrown by it skips the tracking
            // call. originView is the view the listener reports as clicked, and that view is what
            // gets tracked.
            view.clickHandler?.onClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(originView)
        }
    }
}
