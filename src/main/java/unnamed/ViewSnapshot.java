package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ViewSnapshot {
    public static int width = -1;
    public static int height = -1;
    public static int maxWidth = -1;
    public static int maxHeight = -1;
    public static double scale = -1.0;
    public static Bitmap cachedBitmap = null;
    public static boolean captured = false;

    public static Bitmap captureViews(View[] rootViews) {
        // Create bitmap and canvas
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale((float) scale, (float) scale);

        int[] localVisibleRect = new int[2]; //x and y
        SnapshotSupport.prepare();

        for (final View rootView : rootViews) {
            rootView.getLocationOnScreen(localVisibleRect);

            canvas.save();
            canvas.translate(localVisibleRect[0], localVisibleRect[1]);
            rootView.draw(canvas);
            canvas.restore();
        }

        return bitmap;
    }
}
