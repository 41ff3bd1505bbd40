// Stand-in for the Appnext SDK (com.appnext): RewardedVideo (see com.appnext.core.Ad).
package com.appnext.ads.fullscreen;

import android.content.Context;

public class RewardedVideo extends Video {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
