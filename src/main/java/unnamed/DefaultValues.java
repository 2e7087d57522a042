/*
 * Shared constants: boxed numbers, PointF and FloatSize objects, a ColorFilter and an empty
 * Integer array.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface DefaultValues {
    Integer INT_ONE = 1;
    Integer INT_TWO = 2;
    Integer INT_THREE = 3;
    Integer INT_FOUR = 4;
    /**
     * Each PointF here is a single shared mutable object, so any caller that sets its fields
     * changes it for every other user.
     */
    PointF POINT_A = new PointF();
    PointF POINT_B = new PointF();
    Float FLOAT_15 = 15f;
    Float FLOAT_16 = 16f;
    PointF POINT_C = new PointF();
    PointF POINT_D = new PointF();
    Float FLOAT_ZERO = 0f;
    PointF POINT_E = new PointF();

    FloatSize DEFAULT_SIZE = new FloatSize();
    Float FLOAT_ONE = 1f;


    Float FLOAT_DEFAULT_START = FLOAT_ZERO;
    /**
     * Both default bounds resolve to FLOAT_ZERO.
     */
    Float FLOAT_DEFAULT_END = FLOAT_DEFAULT_START;
    Float FLOAT_TWO = 2f;
    Float FLOAT_THREE = 3f;
    Float FLOAT_FOUR = 4f;
    Float FLOAT_FIVE = 5f;
    Float FLOAT_SIX = 6f;
    Float FLOAT_SEVEN = 7f;
    Float FLOAT_EIGHT = 8f;
    Float FLOAT_NINE = 9f;
    Float FLOAT_TEN = 10f;
    Float FLOAT_ELEVEN = 11f;
    Float FLOAT_TWELVE = 12f;
    Float FLOAT_TWELVE_POINT_ONE = 12.1f;
    Float FLOAT_THIRTEEN = 13f;
    Float FLOAT_FOURTEEN = 14f;
    ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * A zero-length array that callers can reuse instead of allocating one.
     */
    Integer[] EMPTY_INTEGERS = new Integer[]{};
}
