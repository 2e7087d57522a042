// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): the classic
// pull-to-refresh header.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.desultandroid.server.ctscongr.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics implements RefreshHeader {

    public ClassicsHeader(Context context) {
        super(context, R.string.srl_header_pulling);
    }
}
