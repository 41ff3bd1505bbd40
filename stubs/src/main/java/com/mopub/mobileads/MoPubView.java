// Stand-in for the MoPub SDK (com.mopub.mobileads): MoPubView, a banner. loadAd() answers on the main
// looper: loaded with an ad made from the ad unit id, or failed without one; a click reports clicked.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

public class MoPubView extends FrameLayout {
    private String adUnitId;
    private BannerAdListener listener;
    boolean testing, destroyed;

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setTesting(boolean testing) {
        this.testing = testing;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (destroyed || listener == null) return;
            if (AdStandIn.isEmpty(adUnitId)) {
                listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
                return;
            }
            removeAllViews();
            addView(AdStandIn.content(getContext(), adUnitId, () -> listener.onBannerClicked(this)));
            listener.onBannerLoaded(this);
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
