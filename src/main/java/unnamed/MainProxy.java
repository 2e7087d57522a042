package unnamed;

import android.app.Application;

import com.lorvaria.cleaner.autoclean.manager.AutoCleanManager;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.xm.ark.adcore.core.SceneAdParams;

/**
 * The main process: launch times, the channel, the unlock and home-key receivers, the scheduled auto clean,
 * the group info and the ad SDK (which activates the device).
 */
public class MainProxy extends BaseApplicationProxy {

    public MainProxy(Application application) {
        super(application);
    }

    @Override
    protected void onProcessCreate() {
        LaunchTimeRecorder.saveFirstLaunchTime(application);
        LaunchTimeRecorder.saveLaunchTime(application);
        ChannelHelper.readApkChannel(application);
        ScreenUnlockManager.getInstance().registerReceiver(application);
        HomeWatcherManager.getInstance(application).registerReceiver();
        AutoCleanManager.scheduleAlarms();
        GroupInfoLoader.INSTANCE.init(application);
        AdSceneInitializer.INSTANCE.initAds(application, true, new SceneAdParams());
    }
}
