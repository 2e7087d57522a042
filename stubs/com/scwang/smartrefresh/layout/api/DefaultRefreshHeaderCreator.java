// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): makes the header
// every new SmartRefreshLayout gets.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
