package com.lorvaria.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The clean button at the foot of the cleaning pages. */
public class CommonCleanButton extends TextView {

    public CommonCleanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
