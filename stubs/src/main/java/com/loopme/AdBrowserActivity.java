// Stand-in for the LoopMe SDK (com.loopme): the SDK's AdBrowserActivity (named by the code only).
package com.loopme;

import android.app.Activity;

public class AdBrowserActivity extends Activity {
}
