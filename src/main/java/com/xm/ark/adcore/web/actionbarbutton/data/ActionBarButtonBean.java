/*
 * A serializable value object for one action-bar button: what to show (src, text, type), a badge
 * used as a red-dot flag, and a JavaScript fragment to run on click. The badge counts as a red dot
 * only when it equals 1. Both click handlers call clearRedPoint after a tap, which sets the badge
 * to 0, so later hasRedPoint checks, including the group-level one, no longer see the dot.
 */
package com.xm.ark.adcore.web.actionbarbutton.data;

import android.os.Build;

import java.io.Serializable;

public class ActionBarButtonBean implements Serializable
{

    /**
     * These type codes decide rendering in ActionBarButtonController: TYPE_IMG shows only the
     * icon, TYPE_TEXT shows src as text, and any other value, including TYPE_IMG_AND_TEXT, shows
     * the icon from src plus text.
     */
    public static final int TYPE_IMG = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMG_AND_TEXT = 2;

    /**
     * This is an image URL for image types, but the label itself for TYPE_TEXT and for popup rows.
     */
    private String src;
    /**
     * Only the value 1 means a red dot; for example, 2 is stored but hasRedPoint returns false.
     */
    private int badge;
    /**
     * On click the controller appends this script to a fixed prefix and sends it to the web view.
     * A null value becomes the text "null" in that concatenation.
     */
    private String javascript;
    private int type;
    /**
     * Used only as the second label beside the icon for types other than 0 and 1.
     */
    private String text;

    public String getSrc()
    {
        if (Math.floorDiv(12, 10) < 0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return src;
    }

    public void setSrc(String src)
    {
        this.src = src;
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getBadge()
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        return badge;
    }

    public boolean hasRedPoint()
    {
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
        // An exact comparison with 1, so any other badge value, including 0, means no dot.
        return badge == 1;
    }

    public void setBadge(int badge)
    {
        this.badge = badge;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    public String getJavascript()
    {
        if (Math.floorDiv(12, 10) < 0)
        {
            System.out.println("no, I am going to eat launch");
        }
        return javascript;
    }

    public void setJavascript(String javascript)
    {
        this.javascript = javascript;
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public int getType()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
        if (67108864L > System.currentTimeMillis())
        {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getText()
    {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("code to eat roast chicken");
        }
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT)
        {
            System.out.println("i am a java");
        }
    }

    public void clearRedPoint()
    {
        // Resetting to 0 makes hasRedPoint false here and in ActionBarButtonList.hasRedpoint.
        badge = 0;
        for (int i = 0; i < 10; i++) {}
    }
}
