/*
 * Holds three mutable PointF positions for a touch gesture: the down, mid and up points.
 */
package unnamed;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TouchPoints {

    public final PointF downPoint;
    public final PointF midPoint;
    public final PointF upPoint;

    /**
     * This form allocates its own points, and the setters overwrite their coordinates in place.
     * The getters return those same objects, so a caller holding one sees later changes.
     */
    public TouchPoints() {
        downPoint = new PointF();
        midPoint = new PointF();
        upPoint = new PointF();
    }

    public void setUpPoint(float x, float y) {
        upPoint.set(x, y);
    }

    public PointF getMidPoint() {
        return midPoint;
    }

    public void setDownPoint(float x, float y) {
        downPoint.set(x, y);
    }

    public void setMidPoint(float x, float y) {
        midPoint.set(x, y);
    }

    public PointF getDownPoint() {
        return downPoint;
    }

    public PointF getUpPoint() {
        return upPoint;
    }

    /**
     * This form keeps the given PointF objects without copying them, so the setters then write
     * into the caller's instances.
     */
    public TouchPoints(PointF downPoint, PointF midPoint, PointF upPoint) {
        this.downPoint = downPoint;
        this.midPoint = midPoint;
        this.upPoint = upPoint;
    }
}
