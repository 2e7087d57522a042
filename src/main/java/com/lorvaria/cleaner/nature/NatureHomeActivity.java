package com.lorvaria.cleaner.nature;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.nature.fragment.NatureHomeFragment;

/** The home screen the launch leads to. */
public class NatureHomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nature_home);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.nature_home_container, new NatureHomeFragment())
                    .commit();
        }
    }
}
