// Stand-in for the AdColony SDK (com.adcolony.sdk): the SDK's AdColonyAdViewActivity (named by the code only).
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyAdViewActivity extends Activity {
}
