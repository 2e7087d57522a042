package com.lorvaria.cleaner.module.home.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvaria.cleaner.R;

import unnamed.StringDecryptor;

/** Opened from the live wallpaper's ball: shows the ball where it was tapped, then opens the app. */
public class WallpaperAnimActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ball = new ImageView(this);
        ball.setImageResource(R.drawable.ic_blue_ball);
        ball.setTranslationY(getIntent().getFloatExtra(StringDecryptor.decrypt(""), 0f));
        setContentView(ball, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }
}
