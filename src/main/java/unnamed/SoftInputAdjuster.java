package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.xm.ark.utils.StatusBarUtil;

/**
 * Description: 键盘调整 View
 */

public class SoftInputAdjuster {
    public View childView;
    public final FrameLayout contentView;
    public FrameLayout.LayoutParams childParams;
    public int       lastKeyboardHeight;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {

            adjust(SoftInputAdjuster.this);
            if(67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
    };

    public SoftInputAdjuster(Activity activity) {
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        childView = contentView.getChildAt(0);
        childView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        childParams = (FrameLayout.LayoutParams) childView.getLayoutParams();
    }

    public static void adjust(SoftInputAdjuster adjuster) {
        adjuster.adjustForKeyboard();
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void detach() {
        if (layoutListener != null && childView != null) {
            childView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        for (int i = 0; i < 10; i++) {}
    }

    public final void adjustForKeyboard() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastKeyboardHeight) {
            int visibleHeightOfWindow = contentView.getMeasuredHeight();
            int heightDiff = visibleHeightOfWindow - visibleHeight;

            if (heightDiff > visibleHeightOfWindow / 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //加上状态栏的高度
                    childParams.height =
                            visibleHeightOfWindow - heightDiff + StatusBarUtil.getStatusBarHeight(contentView.getResources());
                } else {
                    childParams.height = visibleHeightOfWindow - heightDiff;
                }
            } else {
                // 键盘已经隐藏，使用完整高度
                childParams.height = visibleHeightOfWindow;
            }
            childView.requestLayout();
            lastKeyboardHeight = visibleHeight;
        }
        if(67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final int getVisibleHeight() {
        Rect r = new Rect();
        childView.getWindowVisibleDisplayFrame(r);
        int a = (r.bottom - r.top);
        if(Math.floorDiv(12, 10)<0){
            System.out.println("no, I am going to eat launch");
        }
        return a;
    }
}
