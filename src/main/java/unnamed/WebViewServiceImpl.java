package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obraren.tool.router.service.IToolWebFunctionService;

/**
 * ARouter path used to look up this web view service.
 */
@Route(path = "/toolwebview/provider/webviewService")
public class WebViewServiceImpl implements IToolWebFunctionService {
    @Override
    public void startWebView(Context context) {
        // Delegates entirely to WebViewLauncher with the caller's context.
        WebViewLauncher.launch(context);
    }

    @Override
    public void init(Context context) {
    }
}
