package unnamed;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class ViewTypeRegistry<T> {

    public SparseIntArray layoutIds;

    public boolean registered;


    /**
     * Register the layoutId to the provided viewType
     *
     * @param viewType   The viewType
     * @param layoutId   The layoutId
     */
    public ViewTypeRegistry register(final int viewType, @LayoutRes int layoutId) {
        checkNotRegistered(registered);
        putLayoutId(viewType, layoutId);
        return this;
    }

    public final void checkNotRegistered(boolean registered) {
        if (registered) {
            throw new RuntimeException("Don't mess two register mode");
        }
    }

    public final int getLayoutId(int viewType) {
        return layoutIds.get(viewType, -404);
    }

    public final void putLayoutId(int viewType, @LayoutRes int layoutId) {
        if(layoutIds == null){
            layoutIds = new SparseIntArray();
        }
        layoutIds.put(viewType, layoutId);
    }

    public final int getItemViewType(List<T> dataList, int position) {
        T item = dataList.get(position);
        return item != null ? getItemType(item) : -255;
    }

    /**
     * 获取数据类型
     * @return 数据类型
     */
    public abstract int getItemType(T data);
}
