package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lorvaria.base.R;

/**
 * Status bar utils
 *
 */
@TargetApi(19)
public class StatusBarUtils {

    /**
     * 给view增加顶部 margin
     *
     * @param rootView 填充布局
     * @param topMargin 顶部margin值
     */
    public static void addTopMargin(View rootView, int topMargin) {
        if (rootView == null) return;

        if (!"marginAdded".equals(rootView.getTag())) {
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) rootView.getLayoutParams();
            // 相当于 if(还没添加过) 再进行添加操作
            lp.topMargin += topMargin;
            rootView.setLayoutParams(lp);
            rootView.setTag("marginAdded");
        }
    }

    /**
     * 移除状态栏
     * @param activity 相应 activity
     */
    public static void removeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = decorView.findViewWithTag("statusBarView");
        if (fakeStatusBarView != null) {
            decorView.removeView(fakeStatusBarView);
        }
    }

    /**
     * 设置半透明状态栏并添加指定颜色的状态栏 View
     */
    public static void applyTranslucentStatusBar(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup contentView = ((ViewGroup) window.findViewById(android.R.id.content));
        View rootView = contentView.getChildAt(0);
        int statusBarHeight = getStatusBarHeight(activity);
        //先移除状态栏
        removeStatusBarView(activity);
        // 添加状态栏
        addStatusBarView(activity, statusBarColor, statusBarHeight);
        // 添加顶部 margin
        addTopMargin(rootView, statusBarHeight);

        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
        int id = activity.getResources().getIdentifier("action_bar", "id", activity.getPackageName());
        View toolbarView = activity.findViewById(id);
        if (toolbarView != null) {
            final TypedValue tv = new TypedValue();
            if (activity.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
                StatusBarUtils4.setStatusBarPadding(activity,actionBarHeight);
            }
        }
    }

    /**
     * 添加一个假的状态栏 View
     * @param activity 相应 activity
     * @param color 状态栏颜色
     * @param statusBarHeight 状态栏高度
     * @return 添加的状态栏 View
     */
    public static View addStatusBarView(Activity activity,
                                         int color, int statusBarHeight) {

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        lp.gravity = Gravity.TOP;
        fakeStatusBarView.setLayoutParams(lp);
        fakeStatusBarView.setBackgroundColor(color);
        fakeStatusBarView.setTag("statusBarView");
        decorView.addView(fakeStatusBarView);
        return fakeStatusBarView;
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");

        return resourceId > 0
                ? context.getResources().getDimensionPixelOffset(resourceId) : 0;
    }
}
