// Stand-in for Google Mobile Ads, the old formats API (com.google.android.gms.ads): what AdView and
// NativeExpressAdView share. loadAd() answers on the main looper: loaded with the ad unit's ad, or an
// invalid-request error when no ad unit id is set; a click reports opened and left-application.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import standin.AdStandIn;

abstract class BannerView extends FrameLayout {
    private String adUnitId;
    AdSize adSize;
    private AdListener listener;
    private boolean destroyed, paused;

    BannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdStandIn.post(() -> {
            if (destroyed || listener == null) return;
            if (AdStandIn.isEmpty(adUnitId) || adSize == null) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            removeAllViews();
            addView(AdStandIn.content(getContext(), adUnitId, () -> {
                if (paused) return;
                listener.onAdOpened();
                listener.onAdLeftApplication();
            }));
            listener.onAdLoaded();
        });
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
