package unnamed;

import android.app.Application;

/** Any other process of the app (web, push): only the channel is read there. */
public class SecondaryProxy extends BaseApplicationProxy {

    public SecondaryProxy(Application application) {
        super(application);
    }

    @Override
    protected void onProcessCreate() {
        ChannelHelper.readApkChannel(application);
    }
}
