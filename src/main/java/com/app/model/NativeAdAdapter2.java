/*
 * Requests a batch of native ads and reports the outcome through NativeAdapterLoadListener. That
 * listener calls a wrapped callback combining a timeout listener, the request's listener list and
 * the caller's listener. The request fails early with code 6 when the library is absent, and with
 * code 4 when StartAppHelper reports it is not initialized.
 */
package com.app.model;

import android.content.Context;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import java.util.Map;

public class NativeAdAdapter2 extends BaseMultiNativeAdapter {
    private static final Logger3 LOG = LoggerFactory.getLogger(AdStrings.TAG_STARTAPP_NATIVE);
    private StartAppNativeAd nativeAd;

    @Override
    public void load(Context context, Map<String, Object> extras, AdCallback<BaseMultiNativeAdapter> listener) {
        this.zone = AdUtils2.getZone(extras);
        TimeoutAdListener<BaseMultiNativeAdapter> timeout = new TimeoutAdListener<>();
        AdRequest<BaseMultiNativeAdapter> request = AdUtils2.attachListener(AdUtils2.getAdList(extras), this);
        AdCallback<BaseMultiNativeAdapter> wrap = new AdCallbackWrapper<>(timeout, request, listener);
        long timeInterval = AdUtils2.getZoneCacheTime(extras);

        timeout.load(this, timeInterval, wrap, LOG);

        // lib check
        if (!AdUtils2.isStartAppPresent()) {
            AdUtils2.postAdError(handler, wrap, this, 6, AdStrings.ERROR_LIB_MISSING, AdStrings.ERROR_LIB_MISSING);
            return;
        }

        if (! StartAppHelper.isInitialized()) {
            AdUtils2.postAdError(handler, wrap, this, 4, "not inited", "not inited");
            return;
        }

        // The number of ads requested equals the zone's offset value. For example, an offset of 3
        // asks for three ads in one batch.
        final int adCount = AdUtils2.getZone(extras).getOffset();
        final StartAppNativeAd ad = new StartAppNativeAd(context);
        int primaryImageSize = 4;
        int secondaryImageSize = 2;
        ad.loadAd(
                new NativeAdPreferences().setAdsNumber(adCount).setAutoBitmapDownload(false).setPrimaryImageSize(primaryImageSize).setSecondaryImageSize(secondaryImageSize),
                new NativeAdapterLoadListener(this, ad, wrap, context, extras));

        // onStart and the timer are only reached once the library and initialization checks have
        // passed.
        wrap.onStart(this);
        timeout.startTimer();
        nativeAd = ad;
    }

    @Override
    public void destroy() {
    }
}
