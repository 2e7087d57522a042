/*
 * Interface a game ad implements to add its own view over the game page.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * 由游戏广告实现：给游戏页面加一层自己的视图
 */
public interface ViewProvider {
    View createView(Context context);
}
