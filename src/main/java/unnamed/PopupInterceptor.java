package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import razerdp.basepopup.BasePopupWindow;

public interface PopupInterceptor<P extends BasePopupWindow> {
    boolean onBeforeShowAt(P popup, View anchorView, int x, int y);

    int computeOffset(int offset, boolean flag, int size);

    boolean onBeforeShow(P popup, PopupWindow popupWindow, View anchorView, int gravity, int x, int y);
}
