// Stand-in for the CloudTech ads SDK (com.cloudtech): the SDK's AppwallActivity (named by the code only).
package com.cloudtech.appwall;

import android.app.Activity;

public class AppwallActivity extends Activity {
}
