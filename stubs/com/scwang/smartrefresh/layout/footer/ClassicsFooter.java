// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, served by no registry here): the classic
// pull-to-load-more footer.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import com.desultandroid.server.ctscongr.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context, R.string.srl_footer_pulling);
        mArrowView.setImageResource(android.R.drawable.arrow_up_float);
    }
}
