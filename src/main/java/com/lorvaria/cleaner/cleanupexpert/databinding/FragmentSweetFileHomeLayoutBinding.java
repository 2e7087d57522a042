/*
 * Holds the root view inflated from the file manager's home layout and gives it back through
 * getRoot. The only way to build one is inflate, which inflates the layout without a parent.
 */
package com.lorvaria.cleaner.cleanupexpert.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.cleanupexpert.R;

/** The binding of {@code fragment_sweet_file_home_layout}: the file manager's home. */
public final class FragmentSweetFileHomeLayoutBinding implements ViewBinding {
    private final View rootView;

    private FragmentSweetFileHomeLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSweetFileHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied
        // until the caller adds the view to a container.
        return new FragmentSweetFileHomeLayoutBinding(inflater.inflate(R.layout.fragment_sweet_file_home_layout, null, false));
    }
}
