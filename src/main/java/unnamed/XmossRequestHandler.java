package unnamed;

/** The host's xmoss request handler as the SDK holds it, once it has started. */
public class XmossRequestHandler implements AdConfigManager.SimpleCallback {
    private final AdConfigManager.SimpleCallback handler;

    public XmossRequestHandler(AdConfigManager.SimpleCallback handler) {
        this.handler = handler;
    }
}
