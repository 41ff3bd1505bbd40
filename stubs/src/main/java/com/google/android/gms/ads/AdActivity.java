// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): the SDK's ad activity (named by the code only).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
