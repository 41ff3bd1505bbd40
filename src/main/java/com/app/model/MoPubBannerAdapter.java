/*
 * Banner adapter over the MoPub SDK view. load reports error 6 when the SDK is missing. Otherwise
 * it creates a MoPubView for the zone's ad unit and routes its events through MoPubBannerListener
 * into a timed callback wrapper. It then starts loading and keeps the view for getView and
 * destroy.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import java.util.Map;

public class MoPubBannerAdapter extends BaseBannerAdapter {

    private static final Logger3 AD_TYPE_KEY = LoggerFactory.getLogger(AdStrings.MOPUB_BANNER_LOGGER);
    private ViewGroup bannerView;

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // The instanceof test also covers the null field before load has created a view.
        if (bannerView instanceof MoPubView) {
            ((MoPubView)bannerView).destroy();
        }

    }



    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseBannerAdapter> listener) {
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseBannerAdapter> timeoutListener = new TimeoutAdListener<BaseBannerAdapter>();
        AdRequest chain = AdUtils2.getAdList(params);
        chain = AdUtils2.attachListener(chain, this);
        AdCallbackWrapper<BaseBannerAdapter> callback = new AdCallbackWrapper<BaseBannerAdapter>(timeoutListener, chain, listener);

        // The timeout here is the zone cache time from params.
        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), callback, AD_TYPE_KEY);


        if (!AdUtils2.isMoPubPresent()) {
            AdUtils2.postAdError(handler, callback, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
        } else {
            String slotId = AdUtils2.getZoneLabel(params);
            MoPubView bannerView = new MoPubView(context);
            bannerView.setAdUnitId(slotId);
            bannerView.setBannerAdListener(new MoPubBannerListener(this, callback));
            boolean debug = AdUtils2.isCloseEnabled(params);
            // Testing mode is switched on only when isCloseEnabled is true and is never set off
            // explicitly.
            if (debug) {
                bannerView.setTesting(debug);
            }
            bannerView.loadAd();
            callback.onStart(this);
            timeoutListener.startTimer();
            // The isAdEnabled flag from params is passed straight through to attachAdOnWindow.
            AdUtils2.attachAdOnWindow(AD_TYPE_KEY, handler, bannerView, this, callback, AdUtils2.isAdEnabled(params));

            // Stored last, so getView returns null until load gets past the SDK check.
            this.bannerView = bannerView;
        }
    }


    @Override
    public View getView() {
        return bannerView;
    }
}
