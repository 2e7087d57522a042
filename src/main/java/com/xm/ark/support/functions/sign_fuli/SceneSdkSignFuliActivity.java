package com.xm.ark.support.functions.sign_fuli;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.sign_fuli.fragment.SceneSdkSignFragment;
import com.xm.ark.utils.StatusBarUtil;
import com.xm.ark.widget.CommonActionBar;

import unnamed.StringDecryptor;

/**
 * 签到和福利页面
 */
public class SceneSdkSignFuliActivity extends BaseActivity {

    private static final String TITLE = StringDecryptor.decrypt("");

    private SceneAdPath mAdPath; //广告参数及来源


    /**
     * 接收外部参数，传入广告参数及来源
     */
    private void initIntent() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            //广告参数及来源
            Parcelable adPathParcel = bundle.getParcelable(StringDecryptor.decrypt(""));
            if (adPathParcel instanceof SceneAdPath) {
                mAdPath = (SceneAdPath) adPathParcel;
            }
        }

        if (mAdPath == null) {
            mAdPath = new SceneAdPath();
        }

        mAdPath.setActivitySource(StringDecryptor.decrypt(""));

    }



    private void initView() {
        StatusBarUtil.setFadeStatusBarHeight(getApplicationContext(), findViewById(R.id.sign_fuli_fade_status));
        CommonActionBar actionBar = findViewById(R.id.sign_fuli_actionbar);
        actionBar.setTitle(TITLE);
        actionBar.setBackButtonOnClickListener(this::onBackClicked);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        SceneSdkSignFragment fuliFragment = SceneSdkSignFragment.newInstance();
        fuliFragment.setIsHideStatusBar(false);
        String startFrom = getIntent() != null ? getIntent().getStringExtra(StringDecryptor.decrypt("")) : "";
        fuliFragment.setStartFrom(startFrom);
        fuliFragment.setAdPath(mAdPath);
        transaction.replace(R.id.sign_fuli_container, fuliFragment);
        transaction.commitAllowingStateLoss();
    }


    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this, true, Color.WHITE, Color.parseColor(StringDecryptor.decrypt("")));
        setContentView(R.layout.activity_scene_sdk_sign_fuli);

        initIntent();

        initView();
    }
}
