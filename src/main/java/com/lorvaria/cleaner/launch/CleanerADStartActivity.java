package com.lorvaria.cleaner.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.databinding.ActivityLaunchAdBinding;
import com.lorvaria.cleaner.nature.NatureHomeActivity;
import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;

import unnamed.LaunchPresenter;
import unnamed.StringDecryptor;

/**
 * The launcher: shows the launch screen and runs the launch flow of {@link LaunchPresenter} (privacy
 * agreement, activation, remote config, splash ad); its result leads to the home screen.
 */
public class CleanerADStartActivity extends AppCompatActivity {
    public ActivityLaunchAdBinding binding;
    public final LaunchPresenter presenter = new LaunchPresenter() {
        @Override
        public void onResult(boolean enabled) {
            openHome();
        }

        /** The splash position is loaded by the ad SDK and shown in {@code binding.startupview} once it is there. */
        @Override
        public void loadAd() {
            AdWorkerParams params = new AdWorkerParams();
            params.setBannerContainer(binding.startupview);
            splash = new AdWorker(CleanerADStartActivity.this, new SceneAdRequest(StringDecryptor.decrypt("")), params,
                    new SimpleAdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (splash != null) {
                                splash.show(CleanerADStartActivity.this);
                            }
                        }
                    });
            splash.load();
        }
    };
    public AdWorker splash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        if (splash != null) {
            splash.destroy();
            splash = null;
        }
        super.onDestroy();
    }

    void openHome() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, NatureHomeActivity.class));
        finish();
    }
}
