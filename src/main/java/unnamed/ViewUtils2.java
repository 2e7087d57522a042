package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 功能描述: View相关的工具类
 */

public class ViewUtils2 {
    /**
     * 获取View所在的Activity对象
     * @param view
     * @return
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

    /**
     * 创建view占位view
     * @param viewHeight 占位view高度
     * @param context 上下文
     * @return
     */
    public static View createPlaceholderView(int viewHeight, Context context){
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dpToPx(viewHeight));
        RelativeLayout relativeLayout = new RelativeLayout(context);
        View nullView = new View(context);
        relativeLayout.addView(nullView, layoutParams);

        return relativeLayout;
    }

    public static void hideView(View view){
        if(view != null){
            int visibility = view.getVisibility();
            if(visibility != View.GONE){
                view.setVisibility(View.GONE);
            }
        }
    }

    public static void showView(View view){
        if(view != null){
            int visibility = view.getVisibility();
            if(visibility != View.VISIBLE){
                view.setVisibility(View.VISIBLE);
            }
        }
    }
}
