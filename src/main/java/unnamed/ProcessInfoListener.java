package unnamed;

import com.lorvaria.cleaner.data.AppProcessInfo;

public interface ProcessInfoListener {
    void onProcessInfo(AppProcessInfo appProcessInfo, boolean hasCalcuMem);
}
