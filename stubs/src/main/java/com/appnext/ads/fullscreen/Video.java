// Stand-in for the Appnext SDK (com.appnext): Video, the base of the full-screen video ads (see com.appnext.core.Ad).
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;

public abstract class Video extends Ad {
    protected Video(Context context, String placementId) {
        super(context, placementId);
    }
}
