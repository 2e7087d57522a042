// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): makes the footer
// every new SmartRefreshLayout gets.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
