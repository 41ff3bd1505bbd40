// Stand-in for Unity Ads (com.unity3d.ads): the SDK's AdUnitActivity (named by the code only).
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
