package unnamed;

import android.content.Context;
import android.os.Build;

public class DefaultAdGate extends ChainLaunchHandler {
    @Override
    public boolean tryLaunch(Context context, String positionId) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }
}
