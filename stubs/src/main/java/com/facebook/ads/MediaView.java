// Stand-in for Facebook Audience Network (com.facebook.ads): MediaView, shows a native ad's cover.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    NativeAd nativeAd;

    public MediaView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        setContentDescription(nativeAd != null && nativeAd.getAdCoverImage() != null ? nativeAd.getAdCoverImage().getUrl() : null);
    }
}
