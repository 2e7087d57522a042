package unnamed;

import android.view.animation.Interpolator;

public class OvershootInterpolator implements Interpolator {

    public static final float SCALE = 1.0f / viscousFluid(1.0f);
    public static final float OFFSET = 1.0f - SCALE * viscousFluid(1.0f);

    public static float viscousFluid(float t) {
        float data = t * 8.0f;
        if (data < 1.0f) {
            return data - (1.0f - ((float) Math.exp((double) (-data))));
        }
        return (1.0f - ((float) Math.exp((double) (1.0f - data)))) * 0.63212055f + 0.36787945f;
    }

    @Override
    public float getInterpolation(float input) {
        float gen = SCALE * viscousFluid(input);
        return gen > 0.0f ? gen + OFFSET : gen;
    }
}
