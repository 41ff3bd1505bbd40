package com.app.model;

import android.app.Activity;

/**
 * The base Activity of the storage screens.
 */
public abstract class CoreActivity extends Activity {
}
