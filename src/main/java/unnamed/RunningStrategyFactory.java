package unnamed;

import android.content.Context;
import android.os.Build;

import com.lorvaria.cleaner.module.home.boost.strategy.AboveAndroidNRunningStrategy;
import com.lorvaria.cleaner.module.home.boost.strategy.BelowAndroidNRunningStrategy;

public class RunningStrategyFactory {
    public static RunningStrategy create(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return new BelowAndroidNRunningStrategy(context);
        } else {
            return new AboveAndroidNRunningStrategy(context);
        }
    }
}
