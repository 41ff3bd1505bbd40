/*
 * Loads and shows an IronSource interstitial through the SDK's static API, with IronSourceManager
 * routing SDK events back. load wraps the caller's callback, checks the SDK, sends onStart, starts
 * the timer and registers itself with IronSourceManager. It then requests an interstitial or, if
 * one is already ready, posts loaded at once. The SDK's later ready, failure, click and close
 * events reach the wrapper through IronSourceInterstitialListener, which calls getCallback.
 */
package com.app.model;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

public class IronSourceInterstitialAdapter
        extends BaseInterstitialAdapter
        implements AdLifecycleListener<BaseInterstitialAdapter> {
    private static final Logger3 interstitialKey = LoggerFactory.getLogger(AdStrings.IRONSOURCE_INTERSTITIAL_TAG);
    private Context context;
    private AdCallback<BaseInterstitialAdapter> listener;
    private String placementId;

    @Override
    public void load(
            final Context context,
            Map<String, Object> map,
            AdCallback<BaseInterstitialAdapter> baseCallback
    ) {
        // init
        this.context = context;
        zone = AdUtils2.getZone(map);

        TimeoutAdListener timeout = new TimeoutAdListener<>();
        AdRequest request=  AdUtils2.attachListener(
                AdUtils2.getAdList(map),
                this
        );
        AdCallback callback = new AdCallbackWrapper<>(
                timeout,
                request,
                baseCallback
        );
        // Set before any check, so show and getCallback report on the same wrapper.
        this.listener = callback;
        // validate
        if(!AdUtils2.isIronSourcePresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {
            this.placementId = AdUtils2
                    .getZoneLabel(map);
            callback.onStart(this);
            timeout.startTimer();
            // Registered before the request so that the SDK's answer finds this adapter; the
            // registry holds it only weakly, so the adapter must stay referenced elsewhere to
            // receive events.
            IronSourceManager.setInterstitialListener(
                    this
            );
            if(!IronSourceManager.isInterstitialReady()){
                // the SDK's listener reports the load, or NotAvailable
                IronSource.loadInterstitial();
            } else {
                AdUtils2.postAdLoaded(
                        handler,
                        callback,
                        this
                );
            }
        }
    }

    @Override public void destroy() {}

    /**
     * Readiness is checked again at show time. The zone label is passed as the placement name, and
     * showing is posted right after the SDK call rather than from an SDK event.
     */
    @Override public void show() {
        if(!IronSourceManager.isInterstitialReady()){
            AdUtils2.postShowFailed(
                    handler,
                    listener,
                    this
            );
        } else {
            IronSource.showInterstitial(placementId);
            AdUtils2.postAdShowing(
                    handler,
                    listener,
                    this
            );
        }
    }

    @Override
    public AdCallback<BaseInterstitialAdapter> getCallback() {
        return listener;
    }
}
