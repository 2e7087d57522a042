// Stand-in for DSBridge (wendu.dsbridge, not served by any registry here): its DWebView, a WebView with
// a JS bridge. The code here only runs page JS on it, which the system WebView does itself.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
