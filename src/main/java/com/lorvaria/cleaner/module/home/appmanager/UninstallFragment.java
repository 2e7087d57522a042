package com.lorvaria.cleaner.module.home.appmanager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.dialog.AppInfoDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.UninstallFinishDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AppListManager;
import unnamed.ScanHandlerManager;

/** The app manager's uninstall page: the installed apps with their sizes; one is shown in detail and uninstalled. */
public class UninstallFragment extends BaseFragment {

    public ArrayList<AppInfoBean> apps = new ArrayList<>();
    public ArrayAdapter<AppInfoBean> adapter;
    public AppInfoDialog appInfoDialog;
    public UninstallFinishDialog finishDialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<AppInfoBean>(context, android.R.layout.simple_list_item_1, apps) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView text = (TextView) super.getView(position, convertView, parent);
                AppInfoBean bean = getItem(position);
                text.setText(bean.getAppName() + "  " + bean.getAppSizeString());
                return text;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, item, position, id) -> showAppInfo(apps.get(position)));
        ScanHandlerManager.getInstance(context).addHandler(20101, handler);
        ScanHandlerManager.getInstance(context).addHandler(20601, handler);
        AppListManager.getInstance(context).loadApps(false, true, false, false);
        return listView;
    }

    public boolean handleMessage(Message message) {
        if (!(message.obj instanceof List)) {
            return true;
        }
        List<AppInfoBean> list = (List<AppInfoBean>) message.obj;
        if (message.what == 20101) {
            apps.clear();
            apps.addAll(list);
            adapter.notifyDataSetChanged();
        } else if (message.what == 20601 && !list.isEmpty() && getActivity() != null) {
            apps.removeAll(list);
            adapter.notifyDataSetChanged();
            finishDialog = new UninstallFinishDialog(getActivity());
            finishDialog.setAppInfoList(new ArrayList<>(list));
            finishDialog.setDoneListener(v -> finishDialog.dismiss());
            finishDialog.show();
        }
        return true;
    }

    private void showAppInfo(AppInfoBean bean) {
        Context context = requireActivity();
        appInfoDialog = new AppInfoDialog(context);
        appInfoDialog.setAppInfo(bean);
        appInfoDialog.setDetailListener(v -> {
            appInfoDialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", bean.getPackageName(), null));
            context.startActivity(intent);
        });
        appInfoDialog.setCancelListener(v -> appInfoDialog.dismiss());
        appInfoDialog.setUninstallListener(v -> {
            appInfoDialog.dismiss();
            AppListManager.getInstance(context).uninstallApps(new ArrayList<>(Collections.singletonList(bean)), false);
        });
        appInfoDialog.show();
    }

    @Override
    public void onDestroyView() {
        ScanHandlerManager.getInstance(getContext()).removeHandler(20101, handler);
        ScanHandlerManager.getInstance(getContext()).removeHandler(20601, handler);
        super.onDestroyView();
    }
}
