// Stand-in for the Xiaoman novel SDK (iwangzha.com.novel, a content SDK not served by any registry here):
// its page view, an X5 WebView.
package iwangzha.com.novel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class XwebView extends WebView {

    public XwebView(Context context) {
        super(context);
    }

    public XwebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
