/*
 * A group of buttons that share one action-bar slot, with type choosing how they are shown. They
 * are either laid out inline or placed behind one "more" button with a popup. hasRedpoint combines
 * the badges of the group so the "more" button can show or hide its dot.
 */
package com.xm.ark.adcore.web.actionbarbutton.data;

import android.os.Build;

import java.io.Serializable;
import java.util.List;

/**
 * 一类按钮的封装类
 *
 */
public class ActionBarButtonList implements Serializable
{
    // buttons 组装后放进去
    private List<ActionBarButtonBean> buttons;
    // 1 表示 more 类型
    private int type;

    /**
     * Returns the stored list itself, so the controller's position-based lookups and clearRedPoint
     * calls act on the same beans this group holds.
     */
    public List<ActionBarButtonBean> getButtons()
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return buttons;
    }

    public void setButtons(List<ActionBarButtonBean> buttons)
    {
        this.buttons = buttons;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getType()
    {
        for (int i = 0; i < 10; i++) {}
        // Returns the raw code; only isMoreType interprets it.
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
    }

    public boolean isMoreType()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        // Only 1 selects the "more" layout; the default 0 and any other value render inline.
        return type == 1;
    }

    public boolean hasRedpoint()
    {
        // Returns true at the first bean whose badge is 1. An empty list gives false, and a list
        // that was never set throws NullPointerException here.
        for (ActionBarButtonBean button : buttons)
        {
            if(button.hasRedPoint())
            {
                if (67108864L > System.currentTimeMillis())
                {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        return false;
    }

}
