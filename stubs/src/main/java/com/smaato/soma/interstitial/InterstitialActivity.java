// Stand-in for the Smaato SDK (com.smaato.soma.interstitial): the SDK's interstitial activity (named by the code only).
package com.smaato.soma.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
