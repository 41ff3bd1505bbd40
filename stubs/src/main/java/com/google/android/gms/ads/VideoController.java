// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): VideoController of a native ad; the stand-in ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
