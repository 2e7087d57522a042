package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;

import unnamed.StringDecryptor;

public final class WidgetMultimediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAudioManager;

  @NonNull
  public final LinearLayout llFileManager;

  @NonNull
  public final LinearLayout llPhotoManager;

  private WidgetMultimediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAudioManager, @NonNull LinearLayout llFileManager,
      @NonNull LinearLayout llPhotoManager) {
    this.rootView = rootView;
    this.llAudioManager = llAudioManager;
    this.llFileManager = llFileManager;
    this.llPhotoManager = llPhotoManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_multimedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMultimediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_audio_manager;
      LinearLayout llAudioManager = rootView.findViewById(id);
      if (llAudioManager == null) {
        break missingId;
      }

      id = R.id.ll_file_manager;
      LinearLayout llFileManager = rootView.findViewById(id);
      if (llFileManager == null) {
        break missingId;
      }

      id = R.id.ll_photo_manager;
      LinearLayout llPhotoManager = rootView.findViewById(id);
      if (llPhotoManager == null) {
        break missingId;
      }

      return new WidgetMultimediaBinding((LinearLayout) rootView, llAudioManager, llFileManager,
          llPhotoManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecryptor.decrypt("").concat(missingId));
  }
}
