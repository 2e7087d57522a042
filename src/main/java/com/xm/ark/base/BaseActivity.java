package com.xm.ark.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the SDK's pages.
 */
public class BaseActivity extends AppCompatActivity {
}
