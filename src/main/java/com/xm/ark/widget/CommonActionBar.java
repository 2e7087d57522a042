/*
 * LinearLayout that inflates its own title-bar layout into itself and exposes setters for the
 * title text and the back button's click listener.
 */
package com.xm.ark.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xm.ark.R;

/**
 * The SDK pages' title bar: a back button and the title.
 */
public class CommonActionBar extends LinearLayout {

    private final TextView titleView;
    private final View backButton;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true places the layout's views under this bar, so the findViewById calls
        // below can find them. Both ids must exist in that layout, or the setters throw
        // NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.scenesdk_common_actionbar, this, true);
        titleView = findViewById(R.id.actionbar_title);
        backButton = findViewById(R.id.actionbar_back);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setBackButtonOnClickListener(OnClickListener listener) {
        backButton.setOnClickListener(listener);
    }
}
