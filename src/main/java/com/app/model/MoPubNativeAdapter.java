/*
 * Native ad adapter over MoPubNative. load requests a native ad with a static renderer built from
 * the settings' view config. MoPubNativeLoadListener stores the result in nativeAd and reports the
 * load. createView then renders that ad into a new view, posts an impression, attaches the view to
 * the window and prepares it for tracking. destroy releases both the ad and the loader.
 */
package com.app.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.RequestParameters;

import java.util.EnumSet;
import java.util.Map;

public class MoPubNativeAdapter extends BaseNativeAdapter {
    private static final Logger3 AD_TYPE_KEY = LoggerFactory.getLogger(AdStrings.MOPUB_NATIVE_LOGGER);
    private MoPubNative nativeLoader;
    /**
     * Package-visible so MoPubNativeLoadListener can set it when the request succeeds; null until
     * then.
     */
    NativeAd nativeAd;
    private AdCallback<BaseNativeAdapter> callback;
    /**
     * Taken from isAdEnabled in load and passed to attachAdOnWindow; it stays true if load never
     * runs.
     */
    private boolean trackImpressions = true;

    @Override
    public String getDescription() {
        return null;
    }


    @Override
    public View createView(Context context, ViewHolderFactory holderFactory, ViewGroup container) {
        View backingViewHolder = null;
        // Returns null when load never built a loader, no ad has arrived yet, or the ad was
        // destroyed.
        if (nativeLoader != null && nativeAd != null && !nativeAd.isDestroyed()) {
            MoPubAdRenderer renderer = nativeAd.getMoPubAdRenderer();
            // The renderer is reached through the loaded ad, and a null renderer or a null created
            // view also gives null.
            if (renderer != null && ((backingViewHolder = renderer.createAdView(context, container)) != null)) {
                renderer.renderAdView(backingViewHolder, nativeAd.getBaseNativeAd());

                // An impression is posted on every createView call that gets this far.
                AdUtils2.postAdImpression(handler, callback, this);
                AdUtils2.attachAdOnWindow(AD_TYPE_KEY, handler, backingViewHolder, this, callback, trackImpressions);
                registerView(backingViewHolder);
            }
        }
        return backingViewHolder;
    }



    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (nativeLoader != null) {
            nativeLoader.destroy();
        }
    }

    @Override
    public void load(Context context, Map<String, Object> params, AdCallback<BaseNativeAdapter> listener) {
        zone = AdUtils2.getZone(params);
        TimeoutAdListener<BaseNativeAdapter> timeoutListener = new TimeoutAdListener<BaseNativeAdapter>();
        AdRequest chain = AdUtils2.getAdList(params);
        chain = AdUtils2.attachListener(chain, this);
        AdCallbackWrapper<BaseNativeAdapter> callback = new AdCallbackWrapper<BaseNativeAdapter>(timeoutListener, chain, listener);

        timeoutListener.load(this, AdUtils2.getZoneCacheTime(params), callback, AD_TYPE_KEY);

        this.callback = callback;
        trackImpressions = AdUtils2.isAdEnabled(params);


        if (!AdUtils2.isMoPubPresent()) {
            AdUtils2.postAdError(handler, callback, this, 6, AdStrings.SDK_MISSING_MESSAGE, AdStrings.SDK_MISSING_MESSAGE);
        } else {
            String slotId = AdUtils2.getZoneLabel(params);
            AdUnit ad2 = AdUtils2.getSettings(params);
            // Without a view binder config there is nothing to render with, so load fails with
            // error 2 before any request is made.
            if (ad2 == null || ad2.viewConfig == null) {
                AdUtils2.postAdError(handler, callback, this, 2, AdStrings.NO_VIEW_BINDER_MESSAGE, null);
            } else {
                MoPubNative moPubNative = new MoPubNative(context, slotId, new MoPubNativeLoadListener(this, callback));
                MoPubAdRenderer renderer = new MoPubStaticNativeAdRenderer(ad2.viewConfig.buildViewBinder());
                moPubNative.registerAdRenderer(renderer);

                RequestParameters.Builder builder = new RequestParameters.Builder();
                builder.desiredAssets(EnumSet.of(RequestParameters.NativeAdAsset.TITLE, RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT, RequestParameters.NativeAdAsset.MAIN_IMAGE, RequestParameters.NativeAdAsset.ICON_IMAGE, RequestParameters.NativeAdAsset.STAR_RATING));
                moPubNative.makeRequest(builder.build());
                callback.onStart(this);
                timeoutListener.startTimer();

                // Stored after the request starts, and createView checks it, so no view is built
                // when load stopped early.
                this.nativeLoader = moPubNative;
            }
        }
    }

    public void registerView(View view) {
        // Prepares the ad's base native ad on the view; it does nothing before an ad has loaded.
        BaseNativeAd native1 = nativeAd != null ? nativeAd.getBaseNativeAd() : null;
        if (native1 != null) {
            native1.prepare(view);
        }
    }




}
