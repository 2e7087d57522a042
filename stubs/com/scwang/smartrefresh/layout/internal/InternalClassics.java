// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): the classic
// header and footer, an arrow image beside a title.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InternalClassics extends LinearLayout {

    protected final ImageView mArrowView;
    protected final TextView mTitleText;

    public InternalClassics(Context context, int titleRes) {
        super(context);
        setGravity(Gravity.CENTER);
        mArrowView = new ImageView(context);
        mArrowView.setImageResource(android.R.drawable.arrow_down_float);
        mTitleText = new TextView(context);
        mTitleText.setText(titleRes);
        addView(mArrowView);
        addView(mTitleText);
        setDrawableSize(20);
    }

    /** Sets the width and height of the arrow, in dp. */
    public InternalClassics setDrawableSize(float dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(px, px);
        params.rightMargin = px / 2;
        mArrowView.setLayoutParams(params);
        return this;
    }

    public View getView() {
        return this;
    }
}
