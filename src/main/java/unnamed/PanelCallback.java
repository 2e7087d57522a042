package unnamed;

import android.view.View;

public interface PanelCallback {
    boolean isTopView(View view);

    boolean isBottomView(View view);
}
