package com.app.model;

import android.support.v7.app.AppCompatActivity;

/**
 * The app's own base activity (PlayerHostActivity, VideoPageActivity): an AppCompat activity,
 * so that its screens can host support fragments.
 */
public class BaseCompatActivity extends AppCompatActivity {
}
