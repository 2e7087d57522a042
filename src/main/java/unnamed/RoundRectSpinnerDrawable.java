package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectSpinnerDrawable extends CircleLoadingIndicator {


    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        float width = getWidth() / 10;
        for (int i = 0; i < 8; i++) {
            canvas.save();
            OrbitPoint p = calcCirclePoint(getWidth(), getHeight(),
                    getWidth() / 2.5f - width,
                    Math.PI / 4.0f * i);

            canvas.translate(p.pointX, p.pointY);
            canvas.scale(scales[i], scales[i]);

            canvas.rotate(i * 45);
            mPaint.setAlpha(alphas[i]);
            canvas.drawRoundRect(new RectF(-width, -width / 1.5f, 1.5f * width, width / 1.5f), 5, 5, mPaint);
            canvas.restore();
        }

    }

}
