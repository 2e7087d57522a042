/*
 * The constructor inflates the subclass's layout and attaches it, and subclasses then fill it in
 * bindData.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.base.beans.AdModuleExcitationBean;

/**
 * 奖励弹窗的内容：把布局放进容器，绑定激励数据
 */
public abstract class BaseRewardContainer {

    public final Context context;

    public final RewardContainerListener listener;

    public final View rootView;

    public BaseRewardContainer(Context context, ViewGroup parent, RewardContainerListener listener) {
        this.context = context;
        this.listener = listener;
        // getLayoutId runs from this constructor, before the subclass's own fields are set, so it
        // must not depend on them.
        this.rootView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        // A null parent leaves the view detached.
        if (parent != null) {
            parent.addView(rootView);
        }
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public abstract void bindData(AdModuleExcitationBean bean);

    public abstract int getLayoutId();
}
