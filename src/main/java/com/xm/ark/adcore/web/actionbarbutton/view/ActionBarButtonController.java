/*
 * Turns a list of action-bar button beans into views in a container and routes their taps back to
 * a DWebView page. renderButtons stores the list, container and web view, then either inflates one
 * view per bean, tagged with its list index, or a single "more" view that opens a reused
 * ActionBarButtonWindow filled with every bean. Taps from both paths reach onButtonClick with an
 * index into the stored list; it sends the bean's javascript to the page and may hide the "more"
 * red point. release drops the web view, container and window, and after it onButtonClick sends
 * nothing until renderButtons runs again.
 */
package com.xm.ark.adcore.web.actionbarbutton.view;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.R;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonBean;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;

import unnamed.ButtonClickListener;
import unnamed.JsCaller;
import unnamed.StringDecryptor;

import wendu.dsbridge.DWebView;

public class ActionBarButtonController implements ButtonClickListener
{
    // 用于点击时事件传递
    public DWebView webView;
    /**
     * The list from the latest renderButtons call; positions passed to onButtonClick index its
     * getButtons() list.
     */
    public ActionBarButtonList buttonList;
    // 容纳所有按钮
    public LinearLayout container;
    /**
     * Created on the first "more" render and reused afterwards; each render repopulates it.
     */
    public ActionBarButtonWindow window;
    /**
     * Used to inflate the button layouts and to construct the popup window.
     */
    public Context context;

    public ActionBarButtonController(Context context)
    {
        this.context = context;
    }

    /**
     * buttonList and context are kept, while nulling window makes the next "more" render construct
     * a fresh ActionBarButtonWindow.
     */
    public void release()
    {
        webView = null;
        container = null;
        if(window != null)
        {
            window.clearListener();
            window = null;
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onButtonClick(int position)
    {
        // With no web view there is nowhere to send the click, so the bean lookup and the JS call
        // are both skipped.
        if(webView != null)
        {
            // position must lie inside the rendered list, or get throws IndexOutOfBoundsException.
            ActionBarButtonBean buttonBean = buttonList.getButtons().get(position);
            if(buttonBean != null)
            {
                // 将点击事件传递给js
                JsCaller.callJs(webView, StringDecryptor.decrypt("GRqgbRsJVFm/DS/d241QUg==") + buttonBean.getJavascript());

                // more类型且点击后已没有红点，则隐藏more按钮上的红点
                if(buttonList.isMoreType() && !buttonList.hasRedpoint())
                {
                    // In "more" mode the container holds only the more view, so child 0 carries
                    // the red point; it is hidden once hasRedpoint reports false.
                    container.getChildAt(0).findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                }
            }

        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * Replaces any earlier render: the stored list, web view and container are overwritten before
     * views are rebuilt, so later clicks index the new list.
     */
    public void renderButtons(ActionBarButtonList buttonList, LinearLayout container, DWebView webView)
    {
        this.buttonList = buttonList;
        this.webView = webView;
        this.container = container;
        // 清掉所有子view
        container.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);

        if (!buttonList.isMoreType())
        {
            // 同位置有多个按钮
            int position = 0;
            for (ActionBarButtonBean buttonBean : buttonList.getButtons())
            {
                // Inflated with a null parent, so the XML root's layout params are not applied
                // before addView.
                RelativeLayout singleView = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button, null);
                container.addView(singleView);

                // The bean type picks the visible children. A bean that is neither TYPE_IMG nor
                // TYPE_TEXT shows getSrc as an image and getText as the text2 label.
                if (buttonBean.getType() == ActionBarButtonBean.TYPE_IMG)
                {
                    ImageLoader.getInstance().displayImage(buttonBean.getSrc(), (ImageView) singleView.findViewById(R.id.icon));
                    singleView.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                } else if (buttonBean.getType() == ActionBarButtonBean.TYPE_TEXT)
                {
                    ((TextView)singleView.findViewById(R.id.text)).setText(buttonBean.getSrc());
                    singleView.findViewById(R.id.text).setVisibility(View.VISIBLE);
                } else
                {
                    ImageLoader.getInstance().displayImage(buttonBean.getSrc(), (ImageView) singleView.findViewById(R.id.icon));
                    singleView.findViewById(R.id.icon).setVisibility(View.VISIBLE);
                    ((TextView)singleView.findViewById(R.id.text2)).setText(buttonBean.getText());
                    singleView.findViewById(R.id.text2).setVisibility(View.VISIBLE);
                }
                if (buttonBean.hasRedPoint())
                {
                    singleView.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
                }

                // The tag carries the bean's index in for-each order, which lets the shared click
                // code find its bean.
                singleView.setTag(position);
                singleView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v)
                    {
                        // The index is read back from the tag, not captured from the loop
                        // variable.
                        final int position = (int) (v.getTag());
                        onButtonClick(position);

                        // The bean's red point is cleared only after onButtonClick has run, and
                        // the bean is looked up in the controller's current list.
                        ActionBarButtonBean buttonBean = ActionBarButtonController.this.buttonList.getButtons().get(position);
                        // 包含红点清掉红点
                        if (buttonBean.hasRedPoint())
                        {
                            buttonBean.clearRedPoint();
                            v.findViewById(R.id.redpoint).setVisibility(View.INVISIBLE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
                        {
                            System.out.println("code to eat roast chicken");
                        }
                    }
                });


                position++;
            }
        } else
        {
            // 同位置只有一个按钮，且需要带more & 二级窗口
            final RelativeLayout moreView = (RelativeLayout) inflater.inflate(R.layout.scenesdk_webview_action_bar_button_more, null);
            container.addView(moreView);
            // The more view's red point follows buttonList.hasRedpoint() at render time.
            if (buttonList.hasRedpoint())
            {
                moreView.findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
            }
            // The popup is reused; its rows are rebuilt from the list just rendered, which
            // onButtonClick indexes.
            if(window == null)
            {
                window = new ActionBarButtonWindow(context);
            }
            window.populateButtons(buttonList.getButtons(), this);
            moreView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v)
                {
                    // window may have been nulled by release after this listener was attached.
                    if (window != null)
                    {
                        // Example: a 200 px popup and a 40 px more view give x = -200 + 12 = -188,
                        // so the popup's right edge lands 12 px inside the button.
                        window.showAsDropDown(moreView, -window.getWidth() + (int) (moreView.getWidth() * 0.3f), 0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    if (67108864L > System.currentTimeMillis())
                    {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }

    }

}
