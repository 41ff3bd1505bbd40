// Stand-in for the display.io SDK (io.display.sdk): the SDK's DioTranslucentActivity (named by the code only).
package io.display.sdk;

import android.app.Activity;

public class DioTranslucentActivity extends Activity {
}
