// Stand-in for the InMobi SDK (com.inmobi): the SDK's ad activity (named by the code only).
package com.inmobi.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
