package com.lorvaria.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * A tab bar over a ViewPager: one custom view per page, a tap on a tab shows its page, and the
 * selected tab is marked by the colorizer's colours and a line under it.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getSelectedColor(int position);

        int getUnselectedColor(int position);
    }

    private final TabStrip tabStrip;
    private ArrayList<View> customTabViews = new ArrayList<>();
    private boolean divideEqual;
    private ViewPager viewPager;
    private TabColorizer tabColorizer;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setCustomTabViews(ArrayList<View> views) {
        customTabViews = views;
    }

    public void setDivideEquale(boolean divideEqual) {
        this.divideEqual = divideEqual;
    }

    public void setSelectedIndicatorHeight(int height) {
        tabStrip.indicatorHeight = height;
        tabStrip.invalidate();
    }

    public void setBottomBorderHeight(int height) {
        tabStrip.borderHeight = height;
        tabStrip.invalidate();
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        tabColorizer = colorizer;
        selectTab(viewPager != null ? viewPager.getCurrentItem() : 0);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public LinearLayout getSlidingTabStrip() {
        return tabStrip;
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
        }
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        pager.addOnPageChangeListener(pagerListener);
        int count = Math.min(customTabViews.size(), pager.getAdapter().getCount());
        for (int i = 0; i < count; i++) {
            View tab = customTabViews.get(i);
            if (divideEqual) {
                LinearLayout.LayoutParams params = tab.getLayoutParams() instanceof LinearLayout.LayoutParams
                        ? (LinearLayout.LayoutParams) tab.getLayoutParams()
                        : new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                params.width = 0;
                params.weight = 1;
                tab.setLayoutParams(params);
            }
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab);
        }
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        tabStrip.selected = position;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            tab.setSelected(i == position);
            if (tabColorizer != null && tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position
                        ? tabColorizer.getSelectedColor(i) : tabColorizer.getUnselectedColor(i));
            }
        }
        tabStrip.invalidate();
    }

    private class TabStrip extends LinearLayout {
        int indicatorHeight;
        int borderHeight;
        int selected;
        final Paint paint = new Paint();

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int height = getHeight();
            paint.setColor(0x1A000000);
            canvas.drawRect(0, height - borderHeight, getWidth(), height, paint);
            View tab = getChildAt(selected);
            if (tab != null && tabColorizer != null) {
                paint.setColor(tabColorizer.getSelectedColor(selected));
                canvas.drawRect(tab.getLeft(), height - indicatorHeight, tab.getRight(), height, paint);
            }
        }
    }
}
