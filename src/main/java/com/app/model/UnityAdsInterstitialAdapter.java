/*
 * Fullscreen adapter that serves Unity Ads interstitials. load wraps the caller's listener with a
 * timeout listener and the ad unit's listener list, fails early if the SDK is absent or the
 * placement is not ready, and otherwise registers itself for SDK events and posts a loaded
 * callback. show plays the ad on the current activity only if the placement is still ready, and
 * otherwise posts a show failure. SDK click and finish events reach the wrapped callback through
 * getCallback.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.UnityAds;

import java.util.Map;

public class UnityAdsInterstitialAdapter extends BaseFullscreenAdapter implements AdListener2<BaseFullscreenAdapter> {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.LOG_UNITY_ADAPTER);

    private Context context;
    private String placementId;
    private AdCallback<BaseFullscreenAdapter> adRequest;

    @Override
    public void onResume(Context context) {

    }

    @Override
    public void onPause(Context context) {

    }

    @Override
    public void onRestore(Context context) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void load(Context context, Map<String, Object> adUnit, AdCallback<BaseFullscreenAdapter> listener) {
        this.context = context;
        zone = AdUtils2.getZone(adUnit);
        final TimeoutAdListener<BaseFullscreenAdapter> timeoutListener = new TimeoutAdListener<>();
        AdRequest request = AdUtils2.attachListener(AdUtils2.getAdList(adUnit), this);
        adRequest = new AdCallbackWrapper<>(timeoutListener, request, listener);

        // This check runs before onStart and the timer, so a missing SDK fails with code 6 without
        // any start being reported.
        if(!AdUtils2.isUnityAdsPresent()) {
            AdUtils2.postAdError(handler, adRequest, this, 6, AdStrings.UNITY_ADS_UNAVAILABLE, AdStrings.UNITY_ADS_UNAVAILABLE);
            return;
        }

        placementId = AdUtils2.getZoneLabel(adUnit);

        // onStart and the timeout begin only once the placement id is known. Readiness is checked
        // once right away rather than waited for, so a placement that is not ready fails at once
        // with code 8.
        adRequest.onStart(this);
        timeoutListener.startTimer();

        if(!UnityAdsHelper.isReady(placementId)) {
            AdUtils2.postAdError(handler, adRequest, this, 8, "NotAvailable", "NotAvailable");
            return;
        }
        // Registration happens only on success, which is what lets UnityAdsExtendedListener route
        // clicks and finishes back to this adapter.
        UnityAdsHelper.registerListener(placementId, this);
        AdUtils2.postAdLoaded(handler, adRequest, this);
    }

    @Override
    public void show() {
        Activity activity = AdManager.getInstance(context).getCurrentActivity();
        if(UnityAdsHelper.isReady(placementId) && activity != null) {
            UnityAds.show(activity, placementId);
            AdUtils2.postAdShowing(handler, adRequest, this);
        } else {
            AdUtils2.postShowFailed(handler, adRequest, this);
        }
    }

    @Override
    public AdCallback<BaseFullscreenAdapter> getCallback() {
        return adRequest;
    }
}
