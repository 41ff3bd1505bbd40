// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads.formats): MediaView, the media area of a native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
