package com.image.scanner.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.image.scanner.R
import unnamed.TaskScheduler

class ScanAdTipView(context: Context) : FrameLayout(context) {

    private var context: Context? = null

    private var viewCache: MutableMap<Int, View> = mutableMapOf()

    private var rotateAnimation: RotateAnimation? = null

    init {
        this.context = context
        LayoutInflater.from(context).inflate(R.layout.view_tip_scan, this)
        initView()
    }

    private fun initView() {

    }


    private fun startRotateAnimation() {
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim) as RotateAnimation?
        val interpolator = LinearInterpolator()
        rotateAnimation?.interpolator = interpolator

        //开启动画
        if (rotateAnimation != null) {
            val ivCircleProgressView = findCachedView(R.id.iv) as ImageView
            ivCircleProgressView.startAnimation(rotateAnimation)
        } else {
            val ivCircleProgressView = findCachedView(R.id.iv) as ImageView
            ivCircleProgressView.animation = rotateAnimation
            ivCircleProgressView.startAnimation(rotateAnimation)
        }
    }

    fun attachToTopActivity(layoutParams: ViewGroup.LayoutParams?) {
        val view = ActivityUtils.getTopActivity().findViewById<View>(android.R.id.content)
        val tag = this@ScanAdTipView::class.java.name
        val viewGroup = view as? ViewGroup
        if (viewGroup != null) {
            val viewRef = this
            viewGroup.post { attachToContainer(view, tag, viewRef, layoutParams) }
        }
    }

    fun hideTip() {
        findCachedView(R.id.iv)?.let { (it as ImageView).clearAnimation() }

        this@ScanAdTipView.visibility = View.GONE
    }

    fun showTip() {
        attachToTopActivity(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        this@ScanAdTipView.visibility = View.VISIBLE
        TaskScheduler.runDelayed({ startRotateAnimation() }, 100L)
    }


    fun findCachedView(id: Int): View? {
        var viewCache: View? = viewCache[id]
        if (viewCache == null) {
            viewCache = findViewById(id)
            if (viewCache == null) {
                return null
            }
            this.viewCache[id] = viewCache
        }
        return viewCache
    }

    companion object {

        private fun attachToContainer(
            view: View,
            tag: String,
            adTipView: ScanAdTipView,
            layoutParams: ViewGroup.LayoutParams?
        ) {
            val currentExist = view.findViewWithTag<ScanAdTipView>(tag)
            if (currentExist != null) {
                if (currentExist === adTipView) {
                    return
                }
                (view as ViewGroup).removeView(currentExist)
            }

            adTipView.tag = tag

            val parent = adTipView.parent
            if (parent is ViewGroup) {
                parent.removeView(adTipView)
            }

            try {
                (view as ViewGroup).addView(adTipView, layoutParams)
            } catch (e: Exception) {

            }
            adTipView.bringToFront()
        }
    }


}
