package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * This is a joint interface for drawing and bounds
 */
public interface MatrixRenderable extends NamedNode {
    void drawWithMatrix(Canvas canvas, Matrix matrix, int i);

    void transformBounds(RectF rectF, Matrix matrix, boolean z);
}
