/*
 * Offers an IronSource rewarded video that must already be available when load runs: load never
 * requests one, it only checks availability. After wrapping the callback and checking the SDK,
 * load sends onStart and starts the timer. It then either posts a NotAvailable error or registers
 * with IronSourceManager and posts loaded. show checks availability again, and click, reward and
 * close events return through IronSourceRewardedListener via getCallback.
 */
package com.app.model;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

public class IronSourceRewardedAdapter
        extends BaseFullscreenAdapter
        implements AdLifecycleListener<BaseFullscreenAdapter> {
    private static final Logger3 rewardedKey = LoggerFactory.getLogger(AdStrings.IRONSOURCE_REWARDED_TAG);
    private AdCallback<BaseFullscreenAdapter> listener;
    private String placementId;
    private Context context;

    @Override public void onDestroy(Context context) {}

    @Override public void onResume(Context context) {}

    @Override public void onPause(Context context) {}

    @Override public void destroy() {}

    @Override
    public void load(
            final Context context,
            Map<String, Object> map,
            AdCallback<BaseFullscreenAdapter> baseCallback
    ) {
        // init
        this.context = context;
        zone = AdUtils2.getZone(map);

        TimeoutAdListener timeout = new TimeoutAdListener<>();
        AdRequest request=  AdUtils2.attachListener(
                AdUtils2.getAdList(map),
                this
        );
        AdCallback callback = new AdCallbackWrapper<>(
                timeout,
                request,
                baseCallback
        );
        // Set before any check, so show and the SDK listener use this wrapper.
        this.listener = callback;
        // validate
        if(!AdUtils2.isIronSourcePresent()){
            AdUtils2.postAdError(
                    handler,
                    callback,
                    this,
                    6,
                    AdStrings.SDK_UNAVAILABLE,
                    AdStrings.SDK_UNAVAILABLE
            );
        } else {
            this.placementId = AdUtils2
                    .getZoneLabel(map);
            callback.onStart(this);
            timeout.startTimer();
            // Registration happens only on the available path, so after a NotAvailable result any
            // adapter registered earlier keeps receiving rewarded events.
            if(!IronSourceManager.isRewardedReady()){
                AdUtils2.postAdError(
                        handler,
                        callback,
                        this,
                        8,
                        "NotAvailable",
                        "NotAvailable"
                );
            } else {
                IronSourceManager.setRewardedListener(
                        this
                );
                AdUtils2.postAdLoaded(
                        handler,
                        callback,
                        this
                );
            }
        }
    }

    /**
     * If the video is no longer available, show failed is posted. Otherwise the video is shown
     * under the zone label and showing is posted right after the call.
     */
    @Override public void show() {
        // check availability
        if(!IronSourceManager.isRewardedReady()){
            AdUtils2.postShowFailed(
                    handler,
                    listener,
                    this
            );
        } else {
            IronSource.showRewardedVideo(placementId);
            AdUtils2.postAdShowing(
                    handler,
                    listener,
                    this
            );
        }
    }

    @Override
    public AdCallback<BaseFullscreenAdapter> getCallback() {
        return listener;
    }
}
