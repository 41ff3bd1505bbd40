/*
 * Loads and shows an InMobi interstitial. load wraps the callback with a timeout and request
 * tracker and keeps it for show. It posts an error and stops if the SDK is absent, InMobiHelper is
 * not initialised, or the zone label is not a valid numeric id. Otherwise it builds the
 * interstitial with InMobiInterstitialListener, loads, signals onReady and starts the timer.
 */
package com.app.model;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;

import java.util.Map;

public class InMobiInterstitialAd extends BaseInterstitialAdapter {
    private static final Logger3 logger = LoggerFactory.getLogger(AdStrings.LOG_TAG_INMOBI_INTERSTITIAL);

    private InMobiInterstitial interstitial;
    private AdCallback<BaseInterstitialAdapter> listener;

    @Override
    public void destroy() {
    }

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseInterstitialAdapter> callback) {
        zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseInterstitialAdapter> timeout = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseInterstitialAdapter> refCallback = new AdCallbackWrapper<>(timeout, request, callback);
        timeout.load(this, AdUtils2.getZoneCacheTime(extras), refCallback, logger);
        listener = refCallback;
        if(!AdUtils2.isInMobiPresent()) {
            AdUtils2.postAdError(handler, refCallback, this, 6, AdStrings.ERR_NOT_PRESENT, AdStrings.ERR_NOT_PRESENT);
            return;
        }
        String slot = AdUtils2.getZoneLabel(extras);
        if(!InMobiHelper.isInitialized()) {
            AdUtils2.postAdError(handler, refCallback, this, 2, "Inmobi not inited!", null);
            return;
        }
        // parseId returns -1 on bad input, so any negative id ends the load with the label in the
        // message.
        long id = InMobiHelper.parseId(slot);
        if(id < 0) {
            AdUtils2.postAdError(handler, refCallback, this, 2, AdStrings.ERR_INVALID_ID + ":" + slot, null);
            return;
        }
        InMobiInterstitial interstitial2 = new InMobiInterstitial(context, id, new InMobiInterstitialListener(this, refCallback));
        interstitial2.load();
        refCallback.onReady(this);
        timeout.startTimer();
        interstitial = interstitial2;
    }



    @Override
    public void show() {
        // Shows only when the SDK reports the ad ready, and only then posts the showing event.
        if(interstitial != null && interstitial.isReady()) {
            interstitial.show();
            AdUtils2.postAdShowing(handler, listener, this);
        }
    }

}
