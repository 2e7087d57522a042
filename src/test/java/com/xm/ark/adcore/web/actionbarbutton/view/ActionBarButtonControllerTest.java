package com.xm.ark.adcore.web.actionbarbutton.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xm.ark.R;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonBean;
import com.xm.ark.adcore.web.actionbarbutton.data.ActionBarButtonList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActionBarButtonControllerTest {
    private Activity activity;
    private LinearLayout bar;
    private DWebView web;
    private ActionBarButtonController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(activity).build());
        }
        bar = new LinearLayout(activity);
        web = new DWebView(activity);
        controller = new ActionBarButtonController(activity);
    }

    private static ActionBarButtonBean button(int type, String src, String js, int badge) {
        ActionBarButtonBean b = new ActionBarButtonBean();
        b.setType(type);
        b.setSrc(src);
        b.setText(src);
        b.setJavascript(js);
        b.setBadge(badge);
        return b;
    }

    private static ActionBarButtonList list(int type, ActionBarButtonBean... buttons) {
        ActionBarButtonList l = new ActionBarButtonList();
        l.setType(type);
        List<ActionBarButtonBean> all = new ArrayList<>();
        for (ActionBarButtonBean b : buttons) {
            all.add(b);
        }
        l.setButtons(all);
        return l;
    }

    // the prefix the page JS is given stays hidden (StringDecryptor), so only the button's own JS is checked
    @Test
    public void inlineButtonsShowAndClickRunsTheirJsAndClearsTheDot() {
        controller.renderButtons(list(0,
                button(ActionBarButtonBean.TYPE_TEXT, "Rules", "showRules()", 1),
                button(ActionBarButtonBean.TYPE_IMG, "http://127.0.0.1/i.png", "share()", 0)), bar, web);

        assertEquals(2, bar.getChildCount());
        View first = bar.getChildAt(0);
        assertEquals("Rules", ((TextView) first.findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.redpoint).getVisibility());
        assertEquals(View.VISIBLE, bar.getChildAt(1).findViewById(R.id.icon).getVisibility());

        first.performClick();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().endsWith("showRules()"));
        assertEquals(View.INVISIBLE, first.findViewById(R.id.redpoint).getVisibility());
        bar.getChildAt(1).performClick();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().endsWith("share()"));
    }

    @Test
    public void morePopupRowsFollowTheLatestRender() {
        controller.renderButtons(list(1,
                button(ActionBarButtonBean.TYPE_TEXT, "A", "a()", 0)), bar, web);
        controller.renderButtons(list(1,
                button(ActionBarButtonBean.TYPE_TEXT, "B", "b()", 0),
                button(ActionBarButtonBean.TYPE_TEXT, "C", "c()", 1)), bar, web);

        View more = bar.getChildAt(0);
        assertEquals(View.VISIBLE, more.findViewById(R.id.redpoint).getVisibility());
        ViewGroup rows = controller.window.contentLayout;
        assertEquals(2, rows.getChildCount());
        assertEquals("C", ((TextView) rows.getChildAt(1).findViewById(R.id.text)).getText().toString());

        rows.getChildAt(1).performClick();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().endsWith("c()"));
        // the last dot is gone, so the "more" button's dot goes too
        assertEquals(View.INVISIBLE, more.findViewById(R.id.redpoint).getVisibility());

        // once released, a late tap on the "more" button opens nothing (and does not crash)
        controller.release();
        more.performClick();
    }
}
