/*
 * Interstitial adapter backed by Vungle. load registers the ad for its placement with
 * VungleHelper, then either reports a ready ad at once or asks the SDK to load and leaves the
 * result to VungleEventListener. show plays the ad only if the SDK says it is playable. The
 * callback built in load, wrapping a TimeoutAdListener and the caller's listener, is what
 * getCallback returns, so load must run before show or any SDK event.
 */
package com.app.model;

import android.content.Context;

import com.vungle.publisher.VunglePub;

import java.util.Map;

public class VungleInterstitialAd extends BaseInterstitialAdapter implements VungleAd<BaseInterstitialAdapter> {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.VUNGLE_INTERSTITIAL_LOG_TAG);
    private AdCallback<BaseInterstitialAdapter> listener;
    private String placementId;
    private Context context;

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> inListener) {
        this.context = context;
        zone = AdUtils2.getZone(params);

        final TimeoutAdListener internalListener = new TimeoutAdListener<>();

        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(params), this);
        final AdCallback outListener = new AdCallbackWrapper<>(internalListener, request, inListener);
        this.listener = outListener;


        // When the Vungle SDK is absent, only an error with code 6 is posted; no placement is
        // registered and no timer starts.
        if (!AdUtils2.isVunglePresent()) {
            AdUtils2.postAdError(handler, outListener, this, 6, AdStrings.VUNGLE_MISSING_MESSAGE, AdStrings.VUNGLE_MISSING_MESSAGE);
        } else {
            placementId = AdUtils2.getZoneLabel(params);

            outListener.onStart(this);

            internalListener.startTimer();
            // Registration must come before loadAd so the availability event can find this ad; the
            // registry holds it only weakly, so the caller must keep this object referenced.
            VungleHelper.registerListener(placementId, this);
            if(!VungleHelper.isAdPlayable2(placementId)){
                // VungleEventListener reports the load, or NotAvailable
                VunglePub.getInstance().loadAd(placementId);

            }else {
                AdUtils2.postAdLoaded(handler, outListener, this);
            }
        }
    }

    @Override
    public void show() {

        if (!VungleHelper.isAdPlayable2(placementId)) {
            AdUtils2.postShowFailed(handler, listener, this);
        } else {
            final VunglePub sdk = VunglePub.getInstance();

            sdk.playAd(placementId, sdk.getGlobalAdConfig());

            AdUtils2.postAdShowing(handler, listener, this);

        }

    }

    @Override
    public AdCallback<BaseInterstitialAdapter> getCallback() {
        return listener;
    }
}
