/*
 * Loads an AppLovin banner view and forwards the host's lifecycle calls to it. load builds the
 * timeout and callback wrapper the same way the other adapters do, then creates a banner-size
 * view. It attaches load, display and click listeners that share the wrapper, requests the next
 * ad, and passes the view to AdUtils2.attachAdOnWindow with the config's enabled flag. onResume,
 * onPause and destroy do nothing until a successful load has stored adView.
 */
package com.app.model;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;

import java.util.Map;

public class AppLovinBannerAdapter extends BaseBannerAdapter {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appLovinBannerTag);
    
    private AppLovinAdView adView;
    
    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }
    
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }
    
    @Override
    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }
    
    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseBannerAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        // With the SDK missing no view is created, so getView keeps returning the view from an
        // earlier load, or null.
        if (!AdUtils2.isAppLovinPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        } else {
            AdUtils2.getZoneLabel(config);
            final AppLovinAdView adView = new AppLovinAdView(AppLovinAdSize.BANNER, context);
            adView.setAdLoadListener(new AppLovinBannerLoadListener(this, wrapper));
            adView.setAdDisplayListener(new AppLovinBannerDisplayListener(this, wrapper));
            adView.setAdClickListener(new AppLovinBannerClickListener(this, wrapper));
            // The three listeners are set before loadNextAd so that events from this request reach
            // the wrapper.
            adView.loadNextAd();
            wrapper.onStart(this);
            timeout.startTimer();
            AdUtils2.attachAdOnWindow(logTag, handler, adView, this, wrapper, AdUtils2.isAdEnabled(config));
            this.adView = adView;
        }
    }
    
    @Override
    public View getView() {
        return (adView != null) ? adView : null;
    }
}
