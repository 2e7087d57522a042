/*
 * Callback that receives the new float rectangle when it changes.
 */
package unnamed;

import android.graphics.RectF;

/**
 * 允许矩形（RectF）事件处理接口
 */
public interface RectCallback {

    void onRectChanged(RectF newRect);
}
