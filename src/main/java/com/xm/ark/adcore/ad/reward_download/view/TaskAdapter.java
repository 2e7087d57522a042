/*
 * Shows the reward download tasks in a RecyclerView, one row per AppInstallInfo, with a close
 * button and one status button per row. setData replaces the whole list and update swaps in one
 * changed item; both re-sort with mComparator and redraw every row, so the order follows status
 * first and package name second. Row taps leave through two optional listeners: the close button
 * goes to OnDelTaskClickListener, and the install and reward buttons go to OnBtnClickListener.
 * hadDownloadTask reads the first item of the sorted list to tell the host whether an
 * install-ready task is shown.
 */
package com.xm.ark.adcore.ad.reward_download.view;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xm.ark.R;
import com.xm.ark.base.net.imageLoader.ImageOptionUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import unnamed.AppInstallInfo;

public class TaskAdapter extends RecyclerView.Adapter {

    /**
     * Receives the item for both install and reward taps; while it is null those taps are only
     * tracked.
     */
    private OnBtnClickListener mBtnClickListener;

    // 点击叉叉按钮
    private OnDelTaskClickListener mDelTaskBtnClickListener;

    /**
     * Never reassigned after construction; setData and update change its contents in place.
     */
    private List<AppInstallInfo> mDatas = new LinkedList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for every later row.
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = mLayoutInflater.inflate(R.layout.scenesdk_reward_download_task_item, parent, false);
        TaskViewHolder holder = new TaskViewHolder(itemView);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return holder;
    }

    private LayoutInflater mLayoutInflater;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int count = mDatas.size();
        // Guards a position beyond the current data; such a holder keeps whatever it showed
        // before.
        if (count > position) {
            TaskViewHolder vh = (TaskViewHolder) holder;
            AppInstallInfo info = mDatas.get(position);
            vh.appName.setText(info.getAppName());
            ImageLoader.getInstance().displayImage(info.getAppIcon(), vh.icon, ImageOptionUtils.getDefaultOption());
            // The divider is hidden only under the last row, e.g. with 3 items rows 0 and 1 show
            // it and row 2 does not.
            vh.bhLine.setVisibility(position == count - 1 ? View.INVISIBLE : View.VISIBLE);
            // Listeners are set again on every bind so a recycled holder reports the item now at
            // its position, not the one it showed first.
            vh.closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mDelTaskBtnClickListener != null) {
                        mDelTaskBtnClickListener.onDelTaskClick(info);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            });
            // One button shows for each of the statuses 0, -2 and 1; any other status hides all
            // three.
            int status = info.getStatus();
            vh.downloadingBtn.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            vh.installBtn.setVisibility(status == -2 ? View.VISIBLE : View.GONE);
            vh.rewardBtn.setVisibility(status == 1 ? View.VISIBLE : View.GONE);

            vh.installBtn.setOnClickListener(v -> onInstallClicked(info, v));
            vh.rewardBtn.setOnClickListener(v -> onRewardClicked(info, v));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 点击任务按钮
     */
    @SensorsDataInstrumented
    private void onInstallClicked(AppInstallInfo info, View v) {
        // Install and reward taps reach the same callback, and the host tells them apart by the
        // item's status.
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(info);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @SensorsDataInstrumented
    private void onRewardClicked(AppInstallInfo info, View v) {
        if (mBtnClickListener != null) {
            mBtnClickListener.onButtonClick(info);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int getItemCount() {
        int count = mDatas != null ? mDatas.size() : 0;
        for (int i = 0; i < 10; i++) {}
        return count;
    }

    /**
     * A null collection leaves the list and the display untouched; otherwise the contents are
     * copied in, sorted and every row is redrawn.
     */
    public void setData(Collection<AppInstallInfo> datas) {
        if (datas != null) {
            mDatas.clear();
            mDatas.addAll(datas);
            sort();
            notifyDataSetChanged();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void update(AppInstallInfo info) {
        if (info == null) {
            for (int i = 0; i < 10; i++) {}
            return;
        }

        // Only an item already in the list is replaced, matched on target package with
        // TextUtils.equals, so two null packages also match; an unknown package adds nothing. The
        // first match wins, and the list is re-sorted because the new status can move the item.
        int count = mDatas.size();
        for (int i = 0; i < count; i++) {
            AppInstallInfo item = mDatas.get(i);
            if (item != null && TextUtils.equals(item.getTargetPackage(), info.getTargetPackage())) {
                mDatas.set(i, info);
                sort();
                notifyDataSetChanged();
                break;
            }
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Looks up the row's views once from the item layout so that binding does not search for them
     * again.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder {

        public final View closeBtn;
        public final ImageView icon;
        public final TextView appName;
        public final View bhLine;

        public final View downloadingBtn;
        public final View installBtn;
        public final View rewardBtn;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            closeBtn = itemView.findViewById(R.id.close_btn);
            icon = itemView.findViewById(R.id.icon);
            appName = itemView.findViewById(R.id.app_name);
            bhLine = itemView.findViewById(R.id.bh_line);
            downloadingBtn = itemView.findViewById(R.id.downloading_btn);
            installBtn = itemView.findViewById(R.id.install_btn);
            rewardBtn = itemView.findViewById(R.id.get_reward_btn);
        }
    }

    public void setBtnClickListener(OnBtnClickListener listener) {
        this.mBtnClickListener = listener;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setDelTasClickListener(OnDelTaskClickListener listener) {
        this.mDelTaskBtnClickListener = listener;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public interface OnBtnClickListener {
        void onButtonClick(AppInstallInfo info);
    }

    /**
     * 控制是否显示点击手指
     */
    public boolean hadDownloadTask() {
        // Because sort puts the lowest status first, item 0 has status -2 whenever some task has
        // -2 and none is lower, e.g. statuses [1, -2, 0] sort to [-2, 0, 1] and this returns true.
        boolean had = mDatas != null
                && !mDatas.isEmpty()
                && mDatas.get(0) != null
                && mDatas.get(0).getStatus() == -2;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return had;
    }

    public interface OnDelTaskClickListener {
        void onDelTaskClick(AppInstallInfo info);
    }

    private void sort() {
        // An empty list is left as it is; Collections.sort reorders in place, so mDatas keeps the
        // same list object.
        if (mDatas != null && !mDatas.isEmpty()) {
            Collections.sort(mDatas, mComparator);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    // 先按状态排序，状态相同时按包名排序
    private Comparator<AppInstallInfo> mComparator = (o1, o2) -> {
        // A lower status sorts first, so rows with -2 come before rows with 0, which come before
        // rows with 1.
        int code = o1.getStatus() - o2.getStatus();
        if (code != 0) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return code;
        }
        // Ties are ordered by package name with String.compareTo, which compares character codes,
        // so uppercase names come before lowercase ones.
        code = o1.getPackageName().compareTo(o2.getPackageName());
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return code;
    };
}
