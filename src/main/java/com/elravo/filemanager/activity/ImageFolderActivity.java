/*
 * The whole content is one TextView holding the photo manager title; nothing is read from the
 * launching intent.
 */
package com.elravo.filemanager.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The picture folders the review-mode widget opens. */
public class ImageFolderActivity extends Activity {

    /**
     * Builds an explicit intent with no extras, so a caller supplies nothing but a context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ImageFolderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_photo_manager);
        setContentView(title);
    }
}
