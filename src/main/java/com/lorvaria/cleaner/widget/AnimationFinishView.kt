/*
 * Shows a completion view. It fills a title and a subtitle, shows a Lottie animation and a
 * description row, shows or hides an ad row, and plays the animation. When the animation ends,
 * FinishListener runs the caller's onFinish callback, detaches itself and cancels the animation.
 * Child views are found through findCachedView, which keeps each found view in viewCache so later
 * lookups skip findViewById.
 */
package com.lorvaria.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel
import java.util.ArrayList
import unnamed.AdHelper

class AnimationFinishView : LinearLayout {
    /**
     * The only constructor needs a non-null AttributeSet, as passed during XML inflation.
     * attachToRoot set to true places the layout's views directly under this LinearLayout.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        LayoutInflater.from(context).inflate(R.layout.animation_finish_view_layout, this, true)
    }
    var mQuickModel: QuickenModel? = null
        get() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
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
         * Maps a view id to the child found for it. Only hits are stored, so a missing id is
         * looked up again on every call.
         */
        @JvmField
        var viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Every lookup is cast with as, so a missing view id throws instead of returning null. A null
     * title or subTitle is shown as the text "null", because toString on a null String? returns
     * that. Listeners from earlier calls are removed before the new FinishListener is added, so
     * only the latest onFinish runs when the animation ends.
     */
    fun showFinishAnimation(onFinish: () -> Unit, title: String?, subTitle: String?, isPlayAd: Boolean) {
        (findCachedView(R.id.tv_title) as TextView).text = title.toString()
        (findCachedView(R.id.tv_sub_title) as TextView).text = subTitle.toString()
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).visibility = VISIBLE
        (findCachedView(R.id.ll_boost_finish_desc) as LinearLayout).visibility = VISIBLE
        // Disabled ads override the caller: the ad row is hidden even when isPlayAd is true.
        // Otherwise isPlayAd alone decides, so false hides the row and true shows it.
        if (AdHelper.isAdDisabled(context)) {
            (findCachedView(R.id.ll_play_ad) as LinearLayout).visibility = GONE
        } else {
            (findCachedView(R.id.ll_play_ad) as LinearLayout).visibility = if (isPlayAd) VISIBLE else GONE
        }
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).playAnimation()
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).removeAllAnimatorListeners()
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).addAnimatorListener(FinishListener(onFinish, this))
        (findCachedView(R.id.ll_boost_finish_desc) as LinearLayout).visibility = VISIBLE
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    var appDatas:ArrayList<BoostAppInfo>? = null
    get() {
        for (i in 0 until 10) {
        }
return field
}
    set(value) {
field = value
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("i am a java")
    }
}

    var appDatasIndex:Int = 0
    get() {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
return field
}
    set(value) {
field = value
    if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("code to eat roast chicken")
    }
}

    // Looks up a child view by id, caching the ones that are found
    fun findCachedView(id:Int): View? {
        // The map is read once per call, so replacing the public viewCache field takes effect on
        // the next lookup.
        val viewCache = this.viewCache
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return view
    }
    /**
     * Holds the callback and the owning view; each showFinishAnimation call attaches one new
     * instance.
     */
    class FinishListener(private val onFinish: () -> Unit, private val owner: AnimationFinishView): Animator.AnimatorListener {
        /**
         * A cancel does nothing here itself; Animator follows a cancel with onAnimationEnd, which
         * is where onFinish runs.
         */
        override fun onAnimationCancel(animation: Animator) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

        }

        /**
         * onFinish runs first, so if it throws, this listener stays attached and the animation is
         * not cancelled.
         */
        override fun onAnimationEnd(animation: Animator) {
            onFinish()
            // Lottie reports a cancel as an end too; without this the cancel below would end here again
            (owner.findCachedView(R.id.lottieview_finish) as LottieAnimationView).removeAnimatorListener(this)
            (owner.findCachedView(R.id.lottieview_finish) as LottieAnimationView).cancelAnimation()
            for (i in 0 until 10) {
            }
        }

        override fun onAnimationRepeat(animation: Animator) {
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        override fun onAnimationStart(animation: Animator) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

    }
}
