// Stand-in for the MoPub SDK (com.mopub): the SDK's browser activity (named by the code only).
package com.mopub.common;

import android.app.Activity;

public class MoPubBrowser extends Activity {
}
