/*
 * Forwards each IronSource interstitial event to the adapter last registered in IronSourceManager,
 * through that adapter's getCallback. Events are dropped when nothing is registered or the weak
 * reference was cleared.
 */
package com.app.model;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.lang.ref.WeakReference;

final class IronSourceInterstitialListener
        implements InterstitialListener {

    private static AdLifecycleListener registered() {
        WeakReference<AdLifecycleListener> ref = IronSourceManager.interstitialListener;
        return ref != null ? ref.get() : null;
    }

    @Override
    public void onInterstitialAdReady() {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onLoad(ad);
        }
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            // Every load failure becomes code 8 with "NotAvailable"; the IronSourceError itself is
            // not forwarded.
            ad.getCallback().onError(ad, 8, "NotAvailable", "NotAvailable");
        }
    }

    @Override
    public void onInterstitialAdClicked() {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onClick(ad);
        }
    }

    @Override
    public void onInterstitialAdClosed() {
        AdLifecycleListener ad = registered();
        if (ad != null) {
            ad.getCallback().onDismiss(ad);
        }
    }
}
