package com.xm.ark.support.functions.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.support.R;

import unnamed.AdStatsManager;
import unnamed.StringDecryptor;

public class WidgetGuideDialog extends BaseDialog {
    private CheckBox mCheckBox;
    private DialogBean mDialogBean;
    private DialogInterface.OnDismissListener mOnDismissListener;

    public static void show(FragmentManager fm, Builder builder, WidgetApi.CheckCallback callback) {
        WidgetGuideDialog dialog = new WidgetGuideDialog();
        dialog.mDialogBean = builder != null ? builder.build() : new DialogBean();
        dialog.mOnDismissListener = callback;
        dialog.show(fm, WidgetGuideDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCornerBkgEnable();
        return inflater.inflate(R.layout.dialog_widget_guide, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final String TAG = NewAppWidget.TAG;
        Logger.d(TAG, StringDecryptor.decrypt(""));
        if (mCheckBox.isChecked()) {
            Logger.d(TAG, StringDecryptor.decrypt(""));
            WidgetSpUtil.getInstance(getContext()).markGuideShown();
        }
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mDialogBean != null) {
            outState.putInt("widget_guide_img_res", mDialogBean.imgRes);
            outState.putString("widget_guide_title", mDialogBean.title);
            outState.putString("widget_guide_desc", mDialogBean.desc);
            outState.putString("widget_guide_btn_text", mDialogBean.btnText);
            outState.putString("widget_guide_check_box_text", mDialogBean.checkBoxText);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mDialogBean == null) {
            mDialogBean = new DialogBean();
            if (savedInstanceState != null) {
                mDialogBean.imgRes = savedInstanceState.getInt("widget_guide_img_res", 0);
                mDialogBean.title = savedInstanceState.getString("widget_guide_title");
                mDialogBean.desc = savedInstanceState.getString("widget_guide_desc");
                mDialogBean.btnText = savedInstanceState.getString("widget_guide_btn_text");
                mDialogBean.checkBoxText = savedInstanceState.getString("widget_guide_check_box_text");
            }
        }
        view.findViewById(R.id.content_view).setClickable(true);
        int imgRes = mDialogBean.getImgRes();
        if (imgRes > 0) {
            ImageView iv = view.findViewById(R.id.iv_img);
            iv.setImageResource(imgRes);
        }
        mCheckBox = view.findViewById(R.id.checkbox);
        TextView tv_yes = view.findViewById(R.id.tv_btn);
        checkAndFillText(mDialogBean.getTitle(), view.findViewById(R.id.tv_title));
        checkAndFillText(mDialogBean.getDesc(), view.findViewById(R.id.tv_desc));
        checkAndFillText(mDialogBean.getBtnText(), tv_yes);
        checkAndFillText(mDialogBean.getCheckBoxText(), mCheckBox);

        tv_yes.setOnClickListener(v -> onDialogRootClick(v));
        View iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this::onCloseClick);
    }

    private void checkAndFillText(String value, TextView tv) {
        if (!TextUtils.isEmpty(value)) {
            tv.setText(value);
        }
    }

    @SensorsDataInstrumented
    private void onDialogRootClick(View view) {
        AdStatsManager.getInstance(getContext()).reportStartup(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        AppWidgetUtils.addAppWidgetShortCuts(view.getContext());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static final class Builder {
        public int imgRes;
        public String title;
        public String desc;
        public String btnText;
        public String checkBoxText;

        public Builder setImgRes(int res) {
            imgRes = res;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setBtnText(String text) {
            this.btnText = text;
            return this;
        }

        public Builder setCheckBoxText(String text) {
            this.checkBoxText = text;
            return this;
        }

        public DialogBean build() {
            return new DialogBean(this);
        }

    }

    public static class DialogBean {
        public int imgRes = 0;
        public String title = null;
        public String desc = null;
        public String btnText = null;
        public String checkBoxText = null;

        public int getImgRes() {
            return imgRes;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getBtnText() {
            return btnText;
        }

        public String getCheckBoxText() {
            return checkBoxText;
        }

        private DialogBean() {

        }

        private DialogBean(Builder builder) {
            imgRes = builder.imgRes;
            title = builder.title;
            desc = builder.desc;
            btnText = builder.btnText;
            checkBoxText = builder.checkBoxText;
        }
    }

}
