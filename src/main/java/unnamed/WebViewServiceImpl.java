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
    public void launch(Context context) {
        // Builds the launch chain from the module protocol handles with the caller's context.
        WebViewLauncher.initHandles(context);
    }

    @Override
    public void init(Context context) {
    }
}
