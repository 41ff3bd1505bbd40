// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): NativeAppInstallAdView (see NativeAdView).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public final class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public void setIconView(View view) {
        assetViews.add(view);
    }
}
