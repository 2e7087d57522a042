package unnamed;

import android.app.Application;

/** The main process: launch times, the channel, the unlock receiver and the group info that starts the SDK. */
public class MainProxy extends BaseApplicationProxy {

    public MainProxy(Application application) {
        super(application);
    }

    @Override
    protected void onProcessCreate() {
        LaunchTimeRecorder.saveFirstLaunchTime(application);
        LaunchTimeRecorder.saveLaunchTime(application);
        ChannelHelper.readApkChannel(application);
        GroupInfoLoader.INSTANCE.init(application);
    }
}
