/*
 * Loads a LoopMe interstitial and shows it on request. load wraps the caller's callback with a
 * timeout and the ad request, stores the wrapper and checks the SDK. It then gets the interstitial
 * for the zone label, attaches a LoopMeInterstitialListener, starts loading and the timer, and
 * stores the interstitial. show acts only when the interstitial is ready, and load results,
 * impressions, closes and clicks arrive through the listener.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.loopme.LoopMeInterstitial;

import java.util.Map;

public class LoopMeInterstitialAdapter
        extends BaseInterstitialAdapter {
    private static final Logger3 interstitialKey = LoggerFactory.getLogger(AdStrings.LOOPME_INTERSTITIAL_TAG);
    /**
     * Wrapper from the latest load; show uses it to post the showing event.
     */
    private AdCallback<BaseInterstitialAdapter> listener;
    private LoopMeInterstitial interstitial;

    @Override public void destroy() {
        if(interstitial!=null){
            interstitial.destroy();
        }
    }

    @Override
    public void load(
            Context context,
            Map<String, Object> map,
            AdCallback<BaseInterstitialAdapter>
                    baseCallback
    ) {
        // init
        zone = AdUtils2.getZone(map);

        TimeoutAdListener timeout =
                new TimeoutAdListener<>();
        AdRequest request= AdUtils2.attachListener(
                AdUtils2.getAdList(map),
                this
        );
        AdCallback callback = new AdCallbackWrapper<>(
                timeout,
                request,
                baseCallback
        );
        // Stored before timeout.load and the SDK check, so show uses this wrapper even when load
        // fails.
        this.listener = callback;
        timeout.load(
                this,
                AdUtils2.getZoneCacheTime(map),
                callback,
                interstitialKey
        );
        // validate
        if(!AdUtils2.isLoopMePresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {
            String pid = AdUtils2.getZoneLabel(map);
            if(!(context instanceof Activity)){

            }
            // load
            LoopMeInterstitial interstitial =
                    LoopMeInterstitial
                            .getInstance(
                                    pid,
                                    context
                            );
            interstitial.setListener(
                    new LoopMeInterstitialListener(
                            this,
                            callback
                    )
            );
            interstitial.load();
            callback.onStart(this);
            // start
            timeout.startTimer();
            // Stored last, so a missing SDK leaves any earlier interstitial in place for show and
            // destroy.
            this.interstitial = interstitial;
        }
    }

    /**
     * Does nothing, posting no event, when nothing is stored or the interstitial is not ready;
     * showing is posted right after the SDK show call.
     */
    @Override public void show() {
        if(interstitial!=null){
            if(interstitial.isReady()){
                interstitial.show();
                AdUtils2.postAdShowing(
                        handler,
                        listener,
                        this
                );
            }
        }
    }
}
