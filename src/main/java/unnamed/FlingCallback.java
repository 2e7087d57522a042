package unnamed;

import android.view.MotionEvent;

public interface FlingCallback {
    boolean onFling(MotionEvent downEvent, MotionEvent releaseEvent, float velocityX, float velocityY);
}
