// Stand-in for the Appnext SDK (com.appnext): the SDK's InterstitialActivity (named by the code only).
package com.appnext.ads.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
