package unnamed;

import java.util.Random;

public class RandomUtils {

    /**
     * Returns a random int in [minVal, maxVal), or 2 when maxVal is not greater than minVal.
     */
    public static int getRandomInt(int minVal, int maxVal) {
        if (maxVal > minVal) {
            return new Random().nextInt(maxVal - minVal) + minVal;
        } else {
            return 2;
        }
    }


}
