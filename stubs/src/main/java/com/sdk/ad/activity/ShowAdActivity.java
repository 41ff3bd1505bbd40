// Stand-in for the "com.sdk.ad" ad SDK: the SDK's ad activity (named by the code only).
package com.sdk.ad.activity;

import android.app.Activity;

public class ShowAdActivity extends Activity {
}
