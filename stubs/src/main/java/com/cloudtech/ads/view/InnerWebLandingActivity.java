// Stand-in for the CloudTech ads SDK (com.cloudtech): the SDK's InnerWebLandingActivity (named by the code only).
package com.cloudtech.ads.view;

import android.app.Activity;

public class InnerWebLandingActivity extends Activity {
}
