/*
 * Interstitial adapter over MoPubInterstitial. load wires a timed callback wrapper and checks that
 * the SDK is present and an Activity is usable. It then creates and loads the interstitial, with
 * MoPubInterstitialListener relaying its events. show plays the ad once it is ready and reports
 * showing through the same stored callback.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.mopub.mobileads.MoPubInterstitial;

import java.util.Map;

public class MoPubInterstitialAdapter extends BaseInterstitialAdapter {
    private static final Logger3 AD_TYPE_KEY = LoggerFactory.getLogger(AdStrings.MOPUB_INTERSTITIAL_LOGGER);
    private MoPubInterstitial interstitial;
    /**
     * Saved in load because show reports through the wrapper rather than the original listener.
     */
    private AdCallback<BaseInterstitialAdapter> callback;

    @Override
    public void destroy() {
        if (interstitial != null) {
            interstitial.destroy();
        }
    }


    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseInterstitialAdapter> listener) {
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseInterstitialAdapter> timeoutListener = new TimeoutAdListener<BaseInterstitialAdapter>();
        AdRequest chain = AdUtils2.getAdList(params);
        chain = AdUtils2.attachListener(chain, this);
        AdCallbackWrapper<BaseInterstitialAdapter> callback = new AdCallbackWrapper<BaseInterstitialAdapter>(timeoutListener, chain, listener);
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), callback, AD_TYPE_KEY);
        this.callback = callback;


        if (!AdUtils2.isMoPubPresent()) {
            AdUtils2.postAdError(handler, callback, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
        } else {
            String slotId = AdUtils2.getZoneLabel(params);
            // A non-Activity context is rejected with error 2 only when isPlacementActive is
            // false. When it is true, the context goes to asActivity as it is.
            if (!AdUtils2.isPlacementActive(params) && !(context instanceof Activity)) {
                AdUtils2.postAdError(handler, callback, this, 2, "context not a activity!", null);
            } else {
                MoPubInterstitial interstitial = new MoPubInterstitial(AdUtils2.asActivity(context), slotId);
                interstitial.setInterstitialAdListener(new MoPubInterstitialListener(this, callback));
                boolean testing = AdUtils2.isCloseEnabled(params);
                if (testing) {
                    interstitial.setTesting(testing);
                }
                interstitial.load();
                callback.onStart(this);
                timeoutListener.startTimer();

                this.interstitial = interstitial;
            }
        }
    }


    @Override
    public void show() {
        // Nothing happens, and no event is posted, while the ad is missing or not ready.
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
            // This showing event is posted right after show is called. The SDK's own
            // onInterstitialShown, which the listener maps to onShow, is a separate event.
            AdUtils2.postAdShowing(handler, callback, this);
        }

    }

}
