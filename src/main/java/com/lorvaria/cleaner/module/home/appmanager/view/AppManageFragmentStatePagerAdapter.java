package com.lorvaria.cleaner.module.home.appmanager.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorvaria.base.base.fragment.BaseFragment;

import java.util.ArrayList;

/** The app manager's pages, one per tab. */
public class AppManageFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<BaseFragment> datas = new ArrayList<>();

    public AppManageFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setDatas(ArrayList<BaseFragment> datas) {
        this.datas = new ArrayList<>(datas);
        notifyDataSetChanged();
    }

    public void destroy() {
        datas.clear();
    }

    @Override
    public Fragment getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getCount() {
        return datas.size();
    }
}
