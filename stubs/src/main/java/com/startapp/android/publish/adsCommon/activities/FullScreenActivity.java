// Stand-in for the StartApp SDK (com.startapp.android.publish): the SDK's FullScreenActivity (named by the code only).
package com.startapp.android.publish.adsCommon.activities;

import android.app.Activity;

public class FullScreenActivity extends Activity {
}
