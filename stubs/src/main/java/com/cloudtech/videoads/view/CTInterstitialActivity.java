// Stand-in for the CloudTech ads SDK (com.cloudtech): the SDK's CTInterstitialActivity (named by the code only).
package com.cloudtech.videoads.view;

import android.app.Activity;

public class CTInterstitialActivity extends Activity {
}
