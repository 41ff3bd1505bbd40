/*
 * Requests a batch of Appnext ads through AppnextAPI. load builds the usual timeout and callback
 * wrapper and checks the Appnext SDK. It then asks for as many ads as the zone's offset value,
 * with a listener that reports the batch result to the wrapper. destroy finishes the API object
 * once a load has created one.
 */
package com.app.model;

import android.content.Context;

import com.appnext.appnextsdk.API.AppnextAPI;
import com.appnext.appnextsdk.API.AppnextAdRequest;

import java.util.Map;

public class AppnextAdListAdapter extends BaseMultiNativeAdapter {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appnextAdListTag);
    
    private AppnextAPI api;
    
    @Override
    public void destroy() {
        if (api != null) {
            api.finish();
        }
    }
    
    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseMultiNativeAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        if (!AdUtils2.isAppnextPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        } else {
            final String zoneLabel = AdUtils2.getZoneLabel(config);
            // The requested count is the zone's offset, so an offset of 3 asks for three ads.
            final int adCount = AdUtils2.getZone(config).getOffset();
            final AppnextAPI api = new AppnextAPI(context, zoneLabel);
            api.setAdListener(new AppnextAdListListener(this, wrapper, config, api, context));
            api.loadAds(new AppnextAdRequest().setCount(adCount));
            wrapper.onStart(this);
            timeout.startTimer();
            this.api = api;
        }
    }
}
