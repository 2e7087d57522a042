package unnamed;

import com.xm.ark.adcore.core.SceneAdParams;

/** The host's privacy listener as the SDK holds it: a refusal is handed on to the host's listener, if it has one. */
public class PrivacyPolicyListenerWrapper implements SceneAdParams.PrivacyPolicyListener {
    private final SceneAdParams.PrivacyPolicyListener listener;

    public PrivacyPolicyListenerWrapper(SceneAdParams.PrivacyPolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRejectPrivacy() {
        if (listener != null) {
            listener.onRejectPrivacy();
        }
    }
}
