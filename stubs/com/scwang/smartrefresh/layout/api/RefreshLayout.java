// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): the layout
// that hosts a refresh header and footer.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

public interface RefreshLayout {

    ViewGroup getLayout();
}
