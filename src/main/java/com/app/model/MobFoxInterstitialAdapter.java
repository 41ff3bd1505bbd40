/*
 * Loads a MobFox interstitial and shows it on request. load wraps the caller's callback, stores
 * it, checks the SDK with isGcuPresent and reads the inventory hash from the app config's
 * getFcmToken value. It fails with code 2 and MISSING_INVENTORY_HASH when that value is absent.
 * Otherwise it creates the interstitial, sets the listener and hash, starts loading and the timer,
 * and stores it. show acts only on a ready interstitial.
 */
package com.app.model;

import android.content.Context;

import com.mobfox.sdk.interstitialads.InterstitialAd;

import java.util.Map;

public class MobFoxInterstitialAdapter
        extends BaseInterstitialAdapter {
    private static final Logger3 interstitialKey = LoggerFactory.getLogger(AdStrings.MOBFOX_INTERSTITIAL_TAG);
    private AdCallback<BaseInterstitialAdapter> listener;
    private InterstitialAd interstitialAd;

    @Override public void destroy() {}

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
        // Stored before the checks, so show uses this wrapper even when load fails.
        this.listener = callback;
        timeout.load(
                this,
                AdUtils2.getZoneCacheTime(map),
                callback,
                interstitialKey
        );
        // validate
        if(!AdUtils2.isGcuPresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {

            // A missing app config leaves the hash null, which fails the empty check below in the
            // same way.
            AppConfig appConfig = AdUtils2.getAppConfig(map);
            String inventoryHash = null;
            if(appConfig!=null){
                inventoryHash = appConfig.getFcmToken();
            }
            AdUtils2.getZoneLabel(map);
            AdUtils2.getSlotIdOrDefault(map);
            // validate
            if(StringUtils.isEmpty(inventoryHash)){
                AdUtils2.postAdError(
                        handler,
                        callback,
                        this,
                        2,
                        AdStrings.MISSING_INVENTORY_HASH,
                        AdStrings.MISSING_INVENTORY_HASH
                );
            } else {
                // load
                InterstitialAd interstitialAd
                        = new InterstitialAd(context);
                // MobFoxInterstitialListener posts load, failure, show, click and close events on
                // the wrapper.
                interstitialAd.setListener(
                        new MobFoxInterstitialListener(
                                this,
                                callback
                        )
                );
                interstitialAd.setInventoryHash(
                        inventoryHash
                );
                interstitialAd.load();
                callback.onStart(this);
                // start
                timeout.startTimer();
                // Stored last, so a failed check leaves any earlier interstitial in place for
                // show.
                this.interstitialAd =
                        interstitialAd;
            }
        }
    }

    /**
     * Does nothing, posting no event, when nothing is stored or the interstitial is not ready;
     * showing is posted right after the SDK show call.
     */
    @Override public void show() {
        if(interstitialAd!=null&&interstitialAd.isReady()){
            interstitialAd.show();
            AdUtils2.postAdShowing(
                    handler,
                    listener,
                    this
            );
        }
    }
}
