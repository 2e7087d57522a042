package unnamed;

import android.os.Build;

public class ThresholdGate {

    public int threshold = 100;

    public ThresholdGate() {
        resetThreshold();
    }

    /**
     * 重设阈值
     */
    public final synchronized void resetThreshold() {
        threshold = 4;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final boolean reachesThreshold(int viewCount) {

        if (viewCount >= threshold) {

            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return true;
        } else {

            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }

            return false;
        }

    }

}
