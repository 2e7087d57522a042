package unnamed;

import android.view.View;

import java.util.Comparator;

public class ViewOrderComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        View firstView = (View)first;
        View secondView = (View)second;
        ViewTagInfo firstTag = (ViewTagInfo)firstView.getTag();
        ViewTagInfo secondTag = (ViewTagInfo)secondView.getTag();
        int firstOrder = firstTag.order;
        int secondOrder = secondTag.order;
        int firstArea = firstTag.width * firstTag.height;
        int secondArea = secondTag.width * secondTag.height;
        if (firstOrder != secondOrder) return firstOrder > secondOrder ? -1 : 1;
        return firstArea < secondArea ? -1 : (firstArea > secondArea ? 1 : 0);
    }

    public ViewOrderComparator(com.bytedance.applog.u0 owner) {
    }
}
