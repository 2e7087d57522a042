/*
 * Holds the state of one clean-result container: a LinearLayout subclass that stores a style code
 * and references to a title and a description TextView, and creates no child views of its own.
 */
package com.lorvaria.cleaner.view.result.bean

import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import android.widget.TextView

class CleanResultContainerView(context: Context) : LinearLayout(context) {
    /**
     * Starts at 0, and the private setter means only this class can change it.
     */
    var style = 0
        get() {
            if (12.floorDiv(10) < 0) {
               println("no, I am going to eat launch")
            }
        return field
    }
        private set

    /**
     * Null until a caller assigns a TextView; the setter only stores the reference and does not
     * add the view as a child.
     */
    var title: TextView? = null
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
    
    /**
     * Same contract as title: a nullable reference that callers set and read back unchanged.
     */
    var des: TextView? = null
        get() {
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        return field
    }
        set (value) {
            field = value
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }
