/*
 * Fragment for the idiom quiz page. The host sets the back-button flag and the ad path before the
 * view is built. onViewCreated reads the flag to show or hide the back arrow, wires that arrow to
 * the activity's back handling, and asks the shared IdiomAnswerController for home data.
 */
package com.xm.ark.support.functions.idiom_answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ark.base.common.ad.SceneAdPath;
import com.xm.ark.support.R;
import com.xm.ark.support.functions.idiom_answer.controller.IdiomAnswerController;

/**
 * The idiom quiz's page body: it loads the quiz's home data when it opens.
 */
public class IdiomAnswerFragment extends Fragment {

    /**
     * Read only in onViewCreated, so it must be set before the fragment's view is created.
     */
    private boolean showBackBtn;
    private SceneAdPath adPath;

    public static IdiomAnswerFragment newInstance() {
        return new IdiomAnswerFragment();
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    public IdiomAnswerFragment showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public void setAdPath(SceneAdPath adPath) {
        this.adPath = adPath;
    }

    /**
     * @return whether the fragment took the back press
     */
    public boolean onBackPressed() {
        // Never takes the back press, so the host handles it.
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.scenesdk_idiom_answer_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View back = view.findViewById(R.id.idiom_back);
        back.setVisibility(showBackBtn ? View.VISIBLE : View.GONE);
        // Delegates to the activity so the arrow behaves the same as the system back key.
        back.setOnClickListener(v -> requireActivity().onBackPressed());
        // Requests home data with a null callback; what the controller does with the result
        // happens outside this fragment.
        IdiomAnswerController.getIns(requireContext()).getHomeData(null);
    }
}
