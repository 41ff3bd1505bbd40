// Stand-in for the StartApp SDK (com.startapp.android.publish): the SDK's List3DActivity (named by the code only).
package com.startapp.android.publish.ads.list3d;

import android.app.Activity;

public class List3DActivity extends Activity {
}
