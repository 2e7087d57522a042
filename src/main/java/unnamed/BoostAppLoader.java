package unnamed;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

public interface BoostAppLoader {

    interface BoostAppCallback {
        void onBoostAppsLoaded(ArrayList<BoostAppInfo> boostAppInfos);
    }

    ArrayList<BoostAppInfo> loadBoostApps(int count, BoostAppCallback callback);

}
