// Stand-in for the StartApp SDK (com.startapp.android.publish): the SDK's OverlayActivity (named by the code only).
package com.startapp.android.publish.adsCommon.activities;

import android.app.Activity;

public class OverlayActivity extends Activity {
}
