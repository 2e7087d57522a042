package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CircularBitmapDrawable extends Drawable {
   public final RectF bounds = new RectF();
   public final RectF bitmapRect;
   public final Paint fillPaint;
   public final Paint borderPaint;
   public final BitmapShader shader;
   public final float borderWidth;
   public float radius;
   public float strokeRadius;

   public CircularBitmapDrawable(Bitmap bitmap, Integer border, float width) {
      this.radius = (float)(Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2);
      this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      this.bitmapRect = new RectF(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight());
      this.fillPaint = new Paint();
      this.fillPaint.setAntiAlias(true);
      this.fillPaint.setShader(this.shader);
      this.fillPaint.setFilterBitmap(true);
      this.fillPaint.setDither(true);
      if (border == null) {
         this.borderPaint = null;
      } else {
         this.borderPaint = new Paint();
         this.borderPaint.setStyle(Paint.Style.STROKE);
         this.borderPaint.setColor(border);
         this.borderPaint.setStrokeWidth(width);
         this.borderPaint.setAntiAlias(true);
      }

      this.borderWidth = width;
      this.strokeRadius = this.radius - width / 2.0F;
   }

   @Override
   public void draw(Canvas canvas) {
      canvas.drawCircle(this.radius, this.radius, this.radius, this.fillPaint);
      if (this.borderPaint != null) {
         canvas.drawCircle(this.radius, this.radius, this.strokeRadius, this.borderPaint);
      }

   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      this.bounds.set(0.0F, 0.0F, (float)bounds.width(), (float)bounds.height());
      this.radius = (float)(Math.min(bounds.width(), bounds.height()) / 2);
      this.strokeRadius = this.radius - this.borderWidth / 2.0F;
      Matrix shaderMatrix = new Matrix();
      shaderMatrix.setRectToRect(this.bitmapRect, this.bounds, Matrix.ScaleToFit.FILL);
      this.shader.setLocalMatrix(shaderMatrix);
   }

   @Override
   public void setAlpha(int alpha) {
      this.fillPaint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      this.fillPaint.setColorFilter(colorFilter);
   }

   @Override
   public int getOpacity() {
      return -3;
   }
}
