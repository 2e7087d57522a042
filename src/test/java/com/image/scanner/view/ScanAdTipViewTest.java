/*
 * Checks ScanAdTipView: showing attaches it to the activity's content frame, makes it visible and
 * starts an animation on its iv image; hiding makes it gone and clears that animation.
 */
package com.image.scanner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.image.scanner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanAdTipViewTest {

    @Test
    public void tipJoinsTheTopScreenOnceSpinsAndStopsWhenHidden() {
        Utils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);

        ScanAdTipView tip = new ScanAdTipView(activity);
        tip.showTip();
        // A second showTip must not add the view again, so the content frame still holds one
        // child.
        tip.showTip();
        // Running the main looper for 200 ms lets posted work and the animation start before the
        // checks.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertSame(content, tip.getParent());
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertNotNull(tip.findViewById(R.id.iv).getAnimation());

        tip.hideTip();
        assertEquals(View.GONE, tip.getVisibility());
        assertNull(tip.findViewById(R.id.iv).getAnimation());
    }
}
