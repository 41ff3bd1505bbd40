// Stand-in for Facebook Audience Network (com.facebook.ads): the SDK's ad activity (named by the code only).
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
