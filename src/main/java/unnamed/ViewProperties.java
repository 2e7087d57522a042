package unnamed;

import android.view.View;

/**
 * View properties for animations, read and written through the view's ViewHelper proxy.
 */
public final class ViewProperties {

    public static PropertyAdapter<View, Float> ALPHA = new FloatSetter<View>("alpha") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getAlpha();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setAlpha(value);
        }
    };
    public static PropertyAdapter<View, Float> PIVOT_X = new FloatSetter<View>("pivotX") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getPivotX();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setPivotX(value);
        }
    };
    public static PropertyAdapter<View, Float> PIVOT_Y = new FloatSetter<View>("pivotY") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getPivotY();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setPivotY(value);
        }
    };
    public static PropertyAdapter<View, Float> TRANSLATION_X = new FloatSetter<View>("translationX") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getTranslationX();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setTranslationX(value);
        }
    };
    public static PropertyAdapter<View, Float> TRANSLATION_Y = new FloatSetter<View>("translationY") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getTranslationY();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setTranslationY(value);
        }
    };
    public static PropertyAdapter<View, Float> ROTATION = new FloatSetter<View>("rotation") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getRotation();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setRotation(value);
        }
    };
    public static PropertyAdapter<View, Float> ROTATION_X = new FloatSetter<View>("rotationX") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getRotationX();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setRotationX(value);
        }
    };
    public static PropertyAdapter<View, Float> ROTATION_Y = new FloatSetter<View>("rotationY") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getRotationY();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setRotationY(value);
        }
    };
    public static PropertyAdapter<View, Float> SCALE_X = new FloatSetter<View>("scaleX") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getScaleX();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setScaleX(value);
        }
    };
    public static PropertyAdapter<View, Float> SCALE_Y = new FloatSetter<View>("scaleY") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getScaleY();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setScaleY(value);
        }
    };
    public static PropertyAdapter<View, Integer> SCROLL_X = new IntSetter<View>("scrollX") {
        @Override
        public Integer get(View object) {
            return ViewHelper.of(object).getScrollX();
        }

        @Override
        public void setIntValue(View object, int value) {
            ViewHelper.of(object).setScrollX(value);
        }
    };
    public static PropertyAdapter<View, Integer> SCROLL_Y = new IntSetter<View>("scrollY") {
        @Override
        public Integer get(View object) {
            return ViewHelper.of(object).getScrollY();
        }

        @Override
        public void setIntValue(View object, int value) {
            ViewHelper.of(object).setScrollY(value);
        }
    };
    public static PropertyAdapter<View, Float> VIEW_X = new FloatSetter<View>("x") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getX();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setX(value);
        }
    };
    public static PropertyAdapter<View, Float> VIEW_Y = new FloatSetter<View>("y") {
        @Override
        public Float get(View object) {
            return ViewHelper.of(object).getY();
        }

        @Override
        public void setFloatValue(View object, float value) {
            ViewHelper.of(object).setY(value);
        }
    };
}
