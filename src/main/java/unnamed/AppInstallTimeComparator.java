package unnamed;

import com.lorvaria.base.bean.appinfo.AppInfoBean;

import java.util.Comparator;

public class AppInstallTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        AppInfoBean infoBean1 = (AppInfoBean) o1;
        AppInfoBean infoBean2 = (AppInfoBean) o2;
        return compareInstallTime(infoBean1, infoBean2);
    }

    public int compareInstallTime(AppInfoBean infoBean1, AppInfoBean infoBean2) {
        if (infoBean1.getFirstInstallTime() > infoBean2.getFirstInstallTime()) {
            return -1;
        } else if (infoBean1.getFirstInstallTime() == infoBean2.getFirstInstallTime()) {
            return 0;
        } else {
            return 1;
        }
    }
}
