// Stand-in for the AppLovin SDK (com.applovin): the SDK's interstitial activity (named by the code only).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinInterstitialActivity extends Activity {
}
