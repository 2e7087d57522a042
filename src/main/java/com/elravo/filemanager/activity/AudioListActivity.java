/*
 * Shows only the audio manager title, in a bare TextView that is the whole content view. No list
 * or data is loaded here.
 */
package com.elravo.filemanager.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.lorvaria.cleaner.R;

/** The audio list the review-mode widget opens. */
public class AudioListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.title_audio_manager);
        setContentView(title);
    }
}
