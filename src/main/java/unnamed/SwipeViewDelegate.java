package unnamed;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

public interface SwipeViewDelegate {

    @NonNull
    View getView();

    void onTouch(MotionEvent event);

    boolean isAnimating();

    @NonNull
    View getHeaderView();

    void attachViews(PanelPosition expanded,
                     View topView, View bottomView);

    void setEnabled(boolean enable);

    void setCallback(PanelCallback callback);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int nOffset);

    void setOffsets(int height, int mContentOffset, int mPanelOffset);

    boolean isScrolling();

}
