// Stand-in for the LoopMe SDK (com.loopme): the SDK's AdActivity (named by the code only).
package com.loopme;

import android.app.Activity;

public class AdActivity extends Activity {
}
