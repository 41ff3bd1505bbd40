// Stand-in for the AdCel SDK (co.adcel): NativeAdView, the frame around a native ad's views.
package co.adcel.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    MediaLayout mediaLayout;
    NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setMediaLayout(MediaLayout mediaLayout) {
        this.mediaLayout = mediaLayout;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
