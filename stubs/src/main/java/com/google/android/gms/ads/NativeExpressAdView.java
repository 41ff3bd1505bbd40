// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): NativeExpressAdView, a banner rendered from a native ad (see BannerView).
package com.google.android.gms.ads;

import android.content.Context;

public final class NativeExpressAdView extends BannerView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
