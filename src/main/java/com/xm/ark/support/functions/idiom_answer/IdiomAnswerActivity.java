package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.xm.ark.base.BaseActivity;
import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.utils.StatusBarUtil;

import unnamed.StringDecryptor;

public class IdiomAnswerActivity extends BaseActivity {

    private IdiomAnswerFragment mIdiomAnswerFragment;
    private SceneAdPath mAdPath;

    @Override
    public void onBackPressed() {
        if (mIdiomAnswerFragment != null && mIdiomAnswerFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        getWindow().setBackgroundDrawable(null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Parcelable object = bundle.getParcelable(StringDecryptor.decrypt(""));
            if (object instanceof SceneAdPath) {
                mAdPath = (SceneAdPath) object;
            }
        }
        if (mAdPath == null) {
            mAdPath = new SceneAdPath();
        }
        mAdPath.setActivitySource(StringDecryptor.decrypt(""));
        StatusBarUtil.setTranslate(this);

        setContentView(R.layout.activity_scenesdk_idiom_answer);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = IdiomAnswerFragment.class.getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            mIdiomAnswerFragment = IdiomAnswerFragment.newInstance().showBackBtn(true);
            mIdiomAnswerFragment.setAdPath(mAdPath);
            fragmentManager.beginTransaction()
                    .add(R.id.root_container, mIdiomAnswerFragment, tag)
                    .commitAllowingStateLoss();
        } else {
            mIdiomAnswerFragment = (IdiomAnswerFragment) fragment;
            mIdiomAnswerFragment.setAdPath(mAdPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIdiomAnswerFragment = null;
    }
}
