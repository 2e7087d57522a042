package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;
import com.quavafen.baidu.view.NativeCPUView;

import unnamed.StringDecryptor;

public final class FeedNativeListviewItemBinding implements ViewBinding {
  @NonNull
  private final NativeCPUView rootView;

  @NonNull
  public final NativeCPUView viewCotent;

  private FeedNativeListviewItemBinding(@NonNull NativeCPUView rootView,
      @NonNull NativeCPUView viewCotent) {
    this.rootView = rootView;
    this.viewCotent = viewCotent;
  }

  @Override
  @NonNull
  public NativeCPUView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeListviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_native_listview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeListviewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecryptor.decrypt(""));
    }
    NativeCPUView viewCotent = (NativeCPUView) rootView;
    return new FeedNativeListviewItemBinding((NativeCPUView) rootView, viewCotent);
  }
}
