/*
 * Wraps a Unity Ads placement as an interstitial. load requests nothing: it checks that the
 * placement is ready, registers this adapter with UnityAdsHelper and posts loaded. show plays the
 * placement on the current activity and posts showing, or posts a show failure. getCallback
 * returns the same wrapped callback those posts use.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdapter extends BaseInterstitialAdapter implements AdListener2<BaseInterstitialAdapter> {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_UNITY);
    private String placementId;
    private Context context;
    private AdCallback<BaseInterstitialAdapter> listener;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseInterstitialAdapter> listener) {
        this.context = context;
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseInterstitialAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseInterstitialAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);

        this.listener = wrap;

        // lib check
        if (!AdUtils2.isUnityAdsPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        placementId = AdUtils2.getZoneLabel(extras);
        wrap.onStart(this);
        // onStart and the timer run before the readiness check. A placement that is not ready
        // therefore still counts as started, then fails with code 8.
        timeout.startTimer();

        if (! UnityAdsHelper.isReady(placementId)) {
            AdUtils2.postAdError(handler, wrap, this, 8, "NotAvailable", "NotAvailable");
            return;
        }
        UnityAdsHelper.registerListener(placementId, this);
        AdUtils2.postAdLoaded(handler, wrap, this);
    }

    @Override
    public void destroy() {
        // nop
    }

    @Override
    public void show() {
        final Activity activity = AdManager.getInstance(context).getCurrentActivity();
        // Readiness is checked again at show time rather than carried over from load. A missing
        // current activity also leads to a show failure.
        if (UnityAdsHelper.isReady(placementId) && activity != null) {
            UnityAds.show(activity, placementId);
            AdUtils2.postAdShowing(handler, listener, this);
        } else {
            AdUtils2.postShowFailed(handler, listener, this);
        }
    }

    @Override
    public AdCallback<BaseInterstitialAdapter> getCallback() {
        return listener;
    }
}
