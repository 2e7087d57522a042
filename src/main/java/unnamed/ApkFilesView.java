package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvaria.base.view.CommonCleanButton;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.dialog.APKInfoDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKConfirmDialog;
import com.lorvaria.cleaner.module.home.appmanager.dialog.CleanAPKFinishDialog;

import java.util.ArrayList;

public class ApkFilesView {

    public View rootView;

    public View noDataView;

    public View loadingView;

    public ListView listView;

    public CommonCleanButton cleanButton;

    public View contentView;

    public APKInfoDialog apkInfoDialog;
    public CleanAPKConfirmDialog cleanConfirmDialog;
    public CleanAPKFinishDialog cleanFinishDialog;
    public ListView getListView() {
        ListView listView = this.listView;
        for (int i = 0; i < 10; i++) {}
        return listView;
    }

    public ApkFilesView() {
    }

    public void showApkInfoDialog(final AppInfo3 info, final Activity activity, final View.OnClickListener installListener, final View.OnClickListener cancelListener, final View.OnClickListener uninstallListener) {
        apkInfoDialog = new APKInfoDialog(activity);
        apkInfoDialog.setApkInfo(info);
        apkInfoDialog.setInstallListener(installListener);
        apkInfoDialog.setCancelListener(cancelListener);
        apkInfoDialog.setUninstallListener(uninstallListener);
        apkInfoDialog.show();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void dismissApkInfoDialog() {
        if (apkInfoDialog != null && apkInfoDialog.isShowing()) {
            apkInfoDialog.dismiss();
            apkInfoDialog = null;
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void showCleanConfirmDialog(ArrayList<AppInfo3> apkList, Activity activity, final View.OnClickListener doneListener, final View.OnClickListener cancelListener) {
        cleanConfirmDialog = new CleanAPKConfirmDialog(activity);
        cleanConfirmDialog.setApkInfoList(apkList);
        cleanConfirmDialog.setDoneListener(doneListener);
        cleanConfirmDialog.setCancelListener(cancelListener);
        cleanConfirmDialog.show();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void dismissCleanConfirmDialog() {
        if (cleanConfirmDialog != null && cleanConfirmDialog.isShowing()) {
            cleanConfirmDialog.dismiss();
            cleanConfirmDialog = null;
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void showCleanFinishDialog(ArrayList<AppInfo3> apkList, Activity activity, final View.OnClickListener doneListener) {
        cleanFinishDialog = new CleanAPKFinishDialog(activity);
        cleanFinishDialog.setApkInfoList(apkList);
        cleanFinishDialog.setDoneListener(doneListener);
        cleanFinishDialog.show();
        for (int i = 0; i < 10; i++) {}
    }

    public void dismissCleanFinishDialog() {
        if (cleanFinishDialog != null && cleanFinishDialog.isShowing()) {
            cleanFinishDialog.dismiss();
            cleanFinishDialog = null;
        }
        for (int i = 0; i < 10; i++) {}
    }

    public void showNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.VISIBLE);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void hideNoData() {
        if (noDataView != null) {
            noDataView.setVisibility(View.GONE);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public final void initViews() {
        contentView = rootView.findViewById(R.id.all_content_layout);
        loadingView = rootView.findViewById(R.id.page_loading);
        noDataView = rootView.findViewById(R.id.no_data);
        TextView tv = noDataView.findViewById(R.id.common_no_data_title);
        tv.setText(R.string.apkfiles_no_data);

        listView = rootView.findViewById(R.id.listview);
        cleanButton = (CommonCleanButton) rootView.findViewById(R.id.clean_button);
    }

    public void showLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void showContent() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void hideContent() {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public CommonCleanButton getCleanButton() {
        CommonCleanButton cleanButton = this.cleanButton;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return cleanButton;
    }

    public View createView(final LayoutInflater inflater, final int position) {
        rootView = inflater.inflate(R.layout.app_manage_fragment_apkfiles, null);
        initViews();
        return rootView;
    }

    public void onDestroyView() {
        rootView = null;
        if (listView != null) {
            listView.setAdapter(null);
            listView.setOnItemClickListener(null);
            listView.setOnScrollListener(null);
            listView = null;
        }
        if (cleanButton != null) {
            cleanButton.setOnClickListener(null);
            cleanButton = null;
        }
        dismissApkInfoDialog();
        dismissCleanConfirmDialog();
        dismissCleanFinishDialog();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

}
