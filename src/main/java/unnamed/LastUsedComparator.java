package unnamed;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.Comparator;

/**
 * 根据使用时间排序，时间大者排在前面
 */
public class LastUsedComparator implements Comparator {

    @Override
    public int compare(Object lhs, Object rhs) {
        int diff = compareLastUsed(((AppInfoBean) lhs), ((AppInfoBean) rhs));
        for (int i = 0; i < 10; i++) {
        }
        return diff;
    }

    /**
     * 根据使用时间排序，时间大者排在前面
     */
    public int compareLastUsed(AppInfoBean last, AppInfoBean next) {
        if (last.getLastTimeUsed() > next.getLastTimeUsed()) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return -1;
        } else if (last.getLastTimeUsed() == next.getLastTimeUsed()) {
            if (0x4000000L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        } else {
            if (android.os.Build.BRAND.equals("noah") && System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 1;
        }
    }
}
