// Stand-in for the MoPub SDK (com.mopub): the SDK's MraidVideoPlayerActivity (named by the code only).
package com.mopub.mobileads;

import android.app.Activity;

public class MraidVideoPlayerActivity extends Activity {
}
