package com.lorvaria.base.base.fragment;

import androidx.fragment.app.Fragment;

/** A page of a tabbed screen: told when its tab is selected or left, and of the pager's scroll state. */
public class BaseFragment extends Fragment {

    public boolean hasSelect;

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public void onSelected() {
        hasSelect = true;
    }

    public void onUnSelected() {
        hasSelect = false;
    }

    public void onPageScrollStateChanged(int state, int currentItem) {
    }
}
