// Stand-in for the Vungle publisher SDK (com.vungle.publisher): the SDK's FlexViewAdActivity (named by the code only).
package com.vungle.publisher;

import android.app.Activity;

public class FlexViewAdActivity extends Activity {
}
