// Stand-in for Unity Ads (com.unity3d.ads): the SDK's AdUnitSoftwareActivity (named by the code only).
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitSoftwareActivity extends Activity {
}
