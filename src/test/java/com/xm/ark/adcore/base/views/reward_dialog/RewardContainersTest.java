package com.xm.ark.adcore.base.views.reward_dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.xm.ark.R;
import com.xm.ark.adcore.base.views.DayRewardProgressBar;
import com.xm.ark.base.beans.AdModuleExcitationBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.RewardContainerListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardContainersTest {

    private final List<String> calls = new ArrayList<>();

    private final RewardContainerListener listener = new RewardContainerListener() {
        @Override
        public void openProtocol(String protocol) {
            calls.add("open " + protocol);
        }

        @Override
        public void dismiss() {
            calls.add("dismiss");
        }

        @Override
        public void finish() {
            calls.add("finish");
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    };

    @Test
    public void notCompletedShowsTheDayProgressAndClosesThroughTheHost() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        NoCompleteRewardContainer container = new NoCompleteRewardContainer(activity, parent, listener);
        AdModuleExcitationBean bean = new AdModuleExcitationBean();
        bean.setTotalAward(300);
        bean.setTodayAward(120);
        container.bindData(bean);

        assertEquals(1, parent.getChildCount());
        DayRewardProgressBar progress = (DayRewardProgressBar) container.findView(R.id.reward_progress);
        assertEquals(300, progress.getMax());
        assertEquals(120, progress.getProgress());
        container.findView(R.id.close_btn).performClick();
        assertEquals("[dismiss]", calls.toString());
    }

    @Test
    public void completedOpensTheRecommendedModule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
        }
        AppContextHolder.getInstance().attach(activity.getApplication()); // as the app's start does: the click's stats need it
        CompleteRewardContainer container = new CompleteRewardContainer(activity, new FrameLayout(activity), listener);
        AdModuleExcitationBean bean = new AdModuleExcitationBean();
        bean.setRecommendProtocol("proto://next");
        container.bindData(bean);

        container.findView(R.id.earn_more_btn).performClick();
        assertEquals("[open proto://next, dismiss, finish]", calls.toString());
    }
}
