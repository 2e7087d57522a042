/*
 * Fragment for the sign-and-welfare page. The host calls the setters before the view exists, and
 * the start source and ad path are kept in fields. onViewCreated uses isHideStatusBar to hide or
 * show the view with id sign_status_bar, then asks the shared SignController for sign-in info with
 * a null callback.
 */
package com.xm.ark.support.functions.sign_fuli.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.sign_fuli.controller.SignController;

/**
 * The sign-and-welfare page's body: it asks for the user's sign-in state when it opens.
 */
public class SceneSdkSignFragment extends Fragment {

    /**
     * Defaults to false, so the sign_status_bar view is shown unless the host asks otherwise.
     */
    private boolean isHideStatusBar;
    private String startFrom;
    private SceneAdPath adPath;

    public static SceneSdkSignFragment newInstance() {
        return new SceneSdkSignFragment();
    }

    public void setIsHideStatusBar(boolean isHideStatusBar) {
        this.isHideStatusBar = isHideStatusBar;
    }

    public void setStartFrom(String startFrom) {
        this.startFrom = startFrom;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.scenesdk_sign_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.sign_status_bar).setVisibility(isHideStatusBar ? View.GONE : View.VISIBLE);
        // Runs every time the view is created, including after a configuration change, so the
        // sign-info request is made again each time.
        SignController.getsIns(requireContext()).getSignInfo(null);
    }
}
