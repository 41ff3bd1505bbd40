/*
 * Loads and shows a full-screen Amazon ad. load joins a timeout and an ad request into one
 * callback wrapper, checks that the Amazon SDK is present, then starts the SDK load with a
 * listener that forwards its events to that wrapper. The wrapper is kept in adListener so that
 * show reports the showing event through the same chain.
 */
package com.app.model;

import android.content.Context;

import com.amazon.device.ads.InterstitialAd;

import java.util.Map;

public class AmazonInterstitialAdapter extends BaseInterstitialAdapter {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.amazonInterstitialTag);
    
    private InterstitialAd interstitialAd;
    private AdCallback<BaseInterstitialAdapter> adListener;
    
    @Override
    public void destroy() {}
    
    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseInterstitialAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        // Every later event for this load goes to this wrapper rather than to listener directly.
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        adListener = wrapper;
        // When the SDK is absent no ad object is created and interstitialAd keeps its earlier
        // value, so after a first load show does nothing.
        if (!AdUtils2.isAmazonAdsPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        } else {
            final InterstitialAd interstitialAd = new InterstitialAd(context);
            interstitialAd.setListener(new AmazonInterstitialListener(this, wrapper));
            interstitialAd.loadAd();
            wrapper.onStart(this);
            timeout.startTimer();
            this.interstitialAd = interstitialAd;
        }
    }
    
    @Override
    public void show() {
        // Nothing is shown or reported unless a load has created the ad and the SDK says it is
        // ready.
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            AdUtils2.postAdShowing(handler, adListener, this);
        }
    }
}
