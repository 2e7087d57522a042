package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

public final class KsAdInitializer {

    public static volatile KsAdInitializer instance;

    public static KsAdInitializer getInstance() {
        if (instance == null) {
            synchronized (KsAdInitializer.class) {
                if (instance == null) {
                    instance = new KsAdInitializer();
                }
            }
        }
        return instance;
    }

    public volatile boolean initialized = false;

    public void init(@NonNull Context context) {
        if (AppPrefs.getReviewModel(context)) {
            return;
        }
        if (initialized) {
            return;
        }
        initialized = KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(AdConfigManager.getSceneParams().getKuaiShouAppId())
                .showNotification(true)
                .debug(AppFlags.getEnabled())
                .build());

        if (!initialized && retryCount < 2) {
            retryCount++;
            init(context);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int retryCount = 0;
}
