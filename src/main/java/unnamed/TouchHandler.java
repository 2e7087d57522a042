/*
 * Interface a game ad implements to receive the game page's touch events.
 */
package unnamed;

import android.view.MotionEvent;

/**
 * 由游戏广告实现：接收游戏页面的触屏事件
 */
public interface TouchHandler {
    void dispatchTouchEvent(MotionEvent event);
}
