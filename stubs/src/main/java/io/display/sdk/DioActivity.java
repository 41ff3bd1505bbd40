// Stand-in for the display.io SDK (io.display.sdk): the SDK's DioActivity (named by the code only).
package io.display.sdk;

import android.app.Activity;

public class DioActivity extends Activity {
}
