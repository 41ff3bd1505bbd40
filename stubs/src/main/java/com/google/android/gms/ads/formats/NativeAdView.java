// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): NativeAdView,
// the frame around a native ad's views; setNativeAd() makes the asset views report clicks to the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import standin.AdStandIn;

public abstract class NativeAdView extends FrameLayout {
    final List<View> assetViews = new ArrayList<>();

    NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) { assetViews.add(view); }
    public void setBodyView(View view) { assetViews.add(view); }
    public void setCallToActionView(View view) { assetViews.add(view); }
    public void setImageView(View view) { assetViews.add(view); }
    public void setMediaView(MediaView view) { assetViews.add(view); }

    public void setNativeAd(NativeAd ad) {
        for (View v : assetViews) AdStandIn.clickable(v, ad::click);
    }
}
