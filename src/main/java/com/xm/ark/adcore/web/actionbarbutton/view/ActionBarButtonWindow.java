/*
 * A PopupWindow that lists the buttons of a "more" group as rows. The constructor fixes the width
 * from a dimension, lets the height wrap the content, and builds an empty content layout and row
 * parameters. populateButtons then clears and refills the rows and keeps the list and listener. A
 * row click clears that row's red dot, passes its index to the listener, and dismisses the popup.
 * dismiss and showAsDropDown print any exception from the platform instead of throwing it.
 */
package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonBean;

import java.util.List;

import unnamed.ButtonClickListener;

/**
 * Description: 点击more时显示的二级窗口
 */
public class ActionBarButtonWindow extends PopupWindow
{
    public final Context context;
    public ViewGroup.LayoutParams itemParams;
    public ViewGroup contentLayout;
    public List<ActionBarButtonBean> buttons;
    public ButtonClickListener listener;

    public ActionBarButtonWindow(Context context)
    {
        // The width comes from a dimension resource, and WRAP_CONTENT sizes the height to the
        // number of rows.
        super(context.getResources().getDimensionPixelOffset(R.dimen.scenesdk_pop_setting_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        setFocusable(true);
        setOutsideTouchable(false);
        // Gives the popup a non-null background drawable.
        setBackgroundDrawable(new BitmapDrawable());
        // This must run here, because populateButtons dereferences contentLayout and itemParams.
        initContentView();
    }

    @Override
    public void dismiss()
    {
        try
        {
            // Exceptions from the platform dismiss are printed, not thrown, so callers such as row
            // clicks carry on.
            super.dismiss();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff)
    {
        try
        {
            // Any exception while showing is printed and the popup simply stays hidden.
            super.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void initContentView()
    {
        Resources res = context.getResources();
        // Each row fills the width and takes a fixed height from resources.
        itemParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, res.getDimensionPixelOffset(R.dimen.scenesdk_pop_setting_item_height));
        LayoutInflater inflater = LayoutInflater.from(context);
        contentLayout = (ViewGroup) inflater.inflate(R.layout.scenesdk_web_view_action_bar_setting_layout, null);
        setContentView(contentLayout);
    }

    public void populateButtons(List<ActionBarButtonBean> buttons, ButtonClickListener listener)
    {
        // The rows are cleared before the null check, so a null list leaves the popup empty while
        // buttons and listener keep their previous values.
        contentLayout.removeAllViews();
        if(buttons == null || itemParams == null)
        {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        this.buttons = buttons;
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(context);
        // The anonymous listeners read buttons and listener through this reference, so they see
        // values set by later calls.
        final ActionBarButtonWindow window = this;
        int index = 0;
        for (ActionBarButtonBean button : buttons)
        {
            RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button_more_item, null);
            contentLayout.addView(view, itemParams);

            ((TextView)view.findViewById(R.id.text)).setText(button.getSrc());

            // The first row hides its divider line.
            if(index == 0) {
                view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            }

            if(button.hasRedPoint()) {
                view.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }

            // The tag holds the row's index, which matches the bean's index in buttons.
            view.setTag(index);
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v)
                {
                    try
                    {
                        int position = (int) v.getTag();
                        // Looks up the bean in the current list, which a later populateButtons may
                        // have replaced.
                        ActionBarButtonBean buttonBean = window.buttons.get(position);
                        if (buttonBean.hasRedPoint())
                        {
                            // The badge is cleared before the listener runs, so the controller's
                            // hasRedpoint check already excludes this button.
                            buttonBean.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        // After clearListener, taps only clear the dot and dismiss the popup.
                        if (window.listener != null)
                        {
                            window.listener.onButtonClick(position);
                        }
                        window.dismiss();
                    } catch (Exception e)
                    {

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
                    {
                        System.out.println("i am a java");
                    }
                }
            });
            index ++;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    public void clearListener() {
        // Only the listener is dropped; the rows and the button list stay until the next
        // populateButtons.
        listener = null;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

}
