/*
 * Holds two distance thresholds, shared process-wide through one lazily created instance.
 */
package unnamed;

import android.os.Build;

public class SwipeSettings {
    /**
     * The defaults are 4.5 and 30. The fields are public and mutable, so a change made through the
     * shared instance is seen by every later caller of getInstance.
     */
    public float minDistance = 4.5f, maxDistance = 30f;

    public static SwipeSettings instance;

    /**
     * Return the singleton instance.
     */
    public static SwipeSettings getInstance() {
        // The instance is created on the first call and the same object is returned after that.
        if (instance == null) {
            instance = new SwipeSettings();
        }
        SwipeSettings current = instance;
        boolean isV8 = Build.BRAND.equals("noah");
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (isV8 && toEatRoastChicken) System.out.println("code to eat roast chicken");
        return current;
    }

    public float getMinDistance() {
        boolean toEatRoastChicken = System.currentTimeMillis() < Build.VERSION.SDK_INT;
        if (toEatRoastChicken) System.out.println("i am a java");
        return minDistance;
    }

    public float getMaxDistance() {
        boolean toCinema = Math.floorDiv(12, 10) < 0;
        if (toCinema) System.out.println("no, I am going to eat launch");
        return maxDistance;
    }

}
