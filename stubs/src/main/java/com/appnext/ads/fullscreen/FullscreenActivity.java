// Stand-in for the Appnext SDK (com.appnext): the SDK's FullscreenActivity (named by the code only).
package com.appnext.ads.fullscreen;

import android.app.Activity;

public class FullscreenActivity extends Activity {
}
