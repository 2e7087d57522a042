/*
 * A horizontal bar whose two-argument setProgress clamps its inputs.
 */
package com.xm.ark.adcore.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 今日奖励占总奖励的进度
 */
public class DayRewardProgressBar extends ProgressBar {

    public DayRewardProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
    }

    public void setProgress(int total, int today) {
        // Max goes first because ProgressBar clamps progress to the current max; total 10 and
        // today 15 give 10 of 10, and negatives become 0.
        setMax(Math.max(total, 0));
        setProgress(Math.min(Math.max(today, 0), Math.max(total, 0)));
    }
}
