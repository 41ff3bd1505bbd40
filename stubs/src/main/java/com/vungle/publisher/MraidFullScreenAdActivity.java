// Stand-in for the Vungle publisher SDK (com.vungle.publisher): the SDK's MraidFullScreenAdActivity (named by the code only).
package com.vungle.publisher;

import android.app.Activity;

public class MraidFullScreenAdActivity extends Activity {
}
