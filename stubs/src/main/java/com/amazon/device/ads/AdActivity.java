// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads): the SDK's ad activity (named by the code only).
package com.amazon.device.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
