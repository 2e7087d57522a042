package unnamed;

import com.xm.ark.base.net.NetSeverUtils;

/** Full URLs of the app's backend paths; the host is the backend setting. */
public class UrlHelper {
    public static String getUrl(String path) {
        return NetSeverUtils.getUrl(NetSeverUtils.getBaseHost(), "", path);
    }

    public static String buildUrl(String path) {
        return getUrl(path);
    }
}
