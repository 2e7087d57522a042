package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.launchad.StartupView;

import unnamed.StringDecryptor;

public final class ActivityCleanerStartNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StartupView startUpView;

  private ActivityCleanerStartNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull StartupView startUpView) {
    this.rootView = rootView;
    this.startUpView = startUpView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCleanerStartNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanerStartNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cleaner_start_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanerStartNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.start_up_view;
      StartupView startUpView = rootView.findViewById(id);
      if (startUpView == null) {
        break missingId;
      }

      return new ActivityCleanerStartNormalBinding((RelativeLayout) rootView, startUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("").concat(missingId));
  }
}
