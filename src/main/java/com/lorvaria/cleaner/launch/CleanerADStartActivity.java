package com.lorvaria.cleaner.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.databinding.ActivityLaunchAdBinding;
import com.lorvaria.cleaner.nature.NatureHomeActivity;

import unnamed.LaunchPresenter;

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

        /** The splash ad goes into {@code binding.startupview} through the ad SDK's SplashAdWorker, not built yet. */
        @Override
        public void loadAd() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaunchAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter.attach(this);
    }

    void openHome() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, NatureHomeActivity.class));
        finish();
    }
}
