package unnamed;

import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.Comparator;

/**
 * role: 应用排序
 */
public class BoostAppInfoComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        int result = compareInfo((BoostAppInfo) o1, (BoostAppInfo) o2);
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }

    public int compareInfo(BoostAppInfo info1, BoostAppInfo info2) {
        if (info1.isFlagged() == info2.isFlagged()) {
            if (info1.getRank() > info2.getRank()) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return -1;
            } else {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return info1.getRank() == info2.getRank() ? 0 : 1;
            }
        } else {
            for (int i = 0; i < 10; i++) {
            }
            return info1.isFlagged() ? 1 : -1;
        }
    }
}
