// Stand-in for the Smaato-like ad SDK that the code uses unqualified in com.app.model: FullscreenAdView.
// load() answers on the main looper: loaded (an ad made from the ad space id), or failed when the ids
// are not set.
package com.app.model;

import android.content.Context;

import standin.AdStandIn;

public class FullscreenAdView extends BaseAdView {
    public FullscreenAdView(Context context) {
        super(context);
    }

    public void load(boolean loadImages, boolean loadIcon, boolean loadMainImage, boolean loadVideo, FullscreenAdListener listener) {
        AdStandIn.post(() -> {
            long id = getAdSettings().adSpaceId;
            if (!isValidRequest()) listener.onLoadFailed(new FailedAdInfo(id), "Invalid publisher or ad space id");
            else listener.onLoaded(new LoadedAdInfo(id));
        });
    }
}
