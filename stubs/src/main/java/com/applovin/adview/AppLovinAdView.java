// Stand-in for the AppLovin SDK (com.applovin.adview): AppLovinAdView, a banner. loadNextAd() answers on
// the main looper: an ad made from the app's SDK key (manifest meta-data applovin.sdk.key) is received
// and displayed, or failedToReceiveAd(204) without a key; a click reports clicked.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import standin.AdStandIn;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener clickListener;
    private boolean paused, destroyed;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void loadNextAd() {
        AdStandIn.post(() -> {
            if (destroyed) return;
            String key = AppLovinSdk.sdkKey(getContext());
            if (AdStandIn.isEmpty(key)) {
                if (loadListener != null) loadListener.failedToReceiveAd(204);
                return;
            }
            AppLovinAd ad = () -> size;
            if (loadListener != null) loadListener.adReceived(ad);
            if (paused) return;
            removeAllViews();
            addView(AdStandIn.content(getContext(), key, () -> {
                if (clickListener != null) clickListener.adClicked(ad);
            }));
            if (displayListener != null) displayListener.adDisplayed(ad);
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
