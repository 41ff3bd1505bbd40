// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): AdView, a banner (see BannerView).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BannerView {
    public AdView(Context context) {
        super(context);
    }
}
