package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obraren.tool.router.service.IToolWebFunctionService;
import com.xm.ark.base.services.ModuleService;

import org.json.JSONObject;

/**
 * The launch protocol: a payload (a scheme JSON or a URL) goes down the chain of launch handlers
 * until one opens it.
 */
public class LaunchHelper {

    /** The payload's own info JSON, as text. */
    public static final String EXTRA_INFO = "launch_info";
    /** The launch action that opened the page. */
    public static final String EXTRA_ACTION = "launch_action";

    private static LaunchHandler chain;

    /**
     * @return whether a handler opened the payload
     */
    public static boolean launchFromPayload(Context context, String payload) {
        if (context == null || TextUtils.isEmpty(payload)) {
            return false;
        }
        return getChain(context).doLaunch(context, payload);
    }

    private static synchronized LaunchHandler getChain(Context context) {
        if (WebViewLauncher.firstHandle == null) {
            // the web module's service gathers its modules' protocol handles for WebViewLauncher
            IToolWebFunctionService webService = ModuleService.getService(IToolWebFunctionService.class);
            if (webService != null) {
                webService.launch(context);
            }
        }
        if (chain == null) {
            ChainLaunchHandler[] handlers = {new SignInHandler(), new SignFuliSchemeHandler(), new WheelJumpHandler(),
                    new WithdrawHandler(), new IdiomAnswerAction(), new SceneLaunchHandler(), new AdJumpHandler(),
                    new SchemeAdHandler(), new DownloadActionHandler(), new JsonSchemeHandler(), new SignInResponseHandler(),
                    new MainActivityLauncher(), new WebViewLauncher(), new DefaultUrlHandler()};
            for (int i = 0; i < handlers.length - 1; i++) {
                handlers[i].setNextHandler(handlers[i + 1]);
            }
            chain = handlers[0];
        }
        return chain;
    }

    public static void putInfoExtra(Intent intent, JSONObject info) {
        if (info != null) {
            intent.putExtra(EXTRA_INFO, info.toString());
        }
    }

    public static void putLaunchExtras(Intent intent, String action, Bundle extras) {
        intent.putExtra(EXTRA_ACTION, action);
        if (extras != null) {
            intent.putExtras(extras);
        }
    }
}
