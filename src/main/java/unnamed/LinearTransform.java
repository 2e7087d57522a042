package unnamed;

import com.google.common.primitives.Doubles;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

/**
 * 线性变换
 */
@Beta
@GwtIncompatible
public abstract class LinearTransform {
    public static LinearTransform vertical(double x) {
        ArgumentChecks.checkArgument(Doubles.isFinite(x));
        return new VerticalLine(x);
    }

    public static LinearTransform horizontal(double y) {
        ArgumentChecks.checkArgument(Doubles.isFinite(y));
        return new SlopeLine(0.0, y);
    }

    public static LinearTransform nan() {
        return NotANumber.instance;
    }

    public static LineBuilder lineBuilder(double x1, double y1) {
        ArgumentChecks.checkArgument(Doubles.isFinite(x1) && Doubles.isFinite(y1));
        return new LineBuilder(x1, y1);
    }

    public static final class NotANumber extends LinearTransform {
        public static final NotANumber instance = new NotANumber();

        @Override
        public String toString() {
            return "NaN";
        }
    }

    public static final class VerticalLine extends LinearTransform {
        public final double x;

        public VerticalLine(double x) {
            this.x = x;
        }

        @Override
        public String toString() {
            return String.format("x = %g", x);
        }
    }

    public static final class SlopeLine extends LinearTransform {
        public final double slope;
        public final double intercept;

        public SlopeLine(double slope, double intercept) {
            this.slope = slope;
            this.intercept = intercept;
        }

        @Override
        public String toString() {
            return String.format("y = %g * x + %g", slope, intercept);
        }
    }

    public static final class LineBuilder {
        public final double x1;
        public final double y1;

        public LineBuilder(double x1, double y1) {
            this.x1 = x1;
            this.y1 = y1;
        }

        public LinearTransform withSlope(double slope) {
            ArgumentChecks.checkArgument(!Double.isNaN(slope));
            if (Doubles.isFinite(slope)) {
                double yIntercept = y1 - slope * x1;
                return new SlopeLine(slope, yIntercept);
            } else {
                return new VerticalLine(x1);
            }
        }
    }
}
