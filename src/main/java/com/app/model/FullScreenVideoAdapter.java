/*
 * Loads and shows an Appnext video ad, either plain full-screen or rewarded depending on the zone
 * priority. load builds the timeout and callback wrapper, checks the SDK, creates the video, and
 * attaches six listeners that each report one kind of event to the wrapper. It then starts
 * loading. show plays the ad only once the SDK reports it loaded, then posts a showing event
 * through the stored callback. The activity lifecycle hooks do nothing.
 */
package com.app.model;

import android.content.Context;

import com.appnext.ads.fullscreen.FullScreenVideo;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.fullscreen.Video;

import java.util.Map;

public class FullScreenVideoAdapter extends BaseFullscreenAdapter {
    
    private static final Logger3 logTag = LoggerFactory.getLogger(AdStrings.appnextVideoTag);
    
    private Video video;
    /**
     * Set on every load, including when the SDK is missing, and read by show.
     */
    private AdCallback<BaseFullscreenAdapter> callback;
    
    @Override
    public void onStart(final Context context) {}
    
    @Override
    public void onPause(final Context context) {}
    
    @Override
    public void onResume(final Context context) {}
    
    @Override
    public void destroy() {
        if (video != null) {
            video.destroy();
        }
    }
    
    @Override
    public void load(final Context context, final Map<String, Object> config, final AdCallback<BaseFullscreenAdapter> listener) {
        zone = AdUtils2.getZone(config);
        final TimeoutAdListener timeout = new TimeoutAdListener<>();
        final AdRequest adRequest = AdUtils2.attachListener(AdUtils2.getAdList(config), this);
        final AdCallback wrapper = new AdCallbackWrapper<>(timeout, adRequest, listener);
        timeout.load(this, AdUtils2.getZoneCacheTime(config), wrapper, logTag);
        callback = wrapper;
        if (!AdUtils2.isAppnextPresent()) {
            AdUtils2.postAdError(handler, wrapper, this, 6, AdStrings.sdkMissing, AdStrings.sdkMissing);
        } else {
            final String zoneLabel = AdUtils2.getZoneLabel(config);
            // Plain full-screen video for the first ad type, rewarded video otherwise
            final Video video = (AdUtils2.getZonePriority(config) == AdTypeFlags.TYPE_ONE.getValue()) ?
                new FullScreenVideo(context, zoneLabel) : new RewardedVideo(context, zoneLabel);
            // All six callbacks are set before loadAd so that events from this load reach the
            // wrapper.
            video.setOnAdLoadedCallback(new AppnextVideoLoadListener(this, wrapper));
            video.setOnAdErrorCallback(new AppnextVideoErrorListener(this, wrapper));
            video.setOnAdOpenedCallback(new AppnextVideoOpenListener(this, wrapper));
            video.setOnAdClickedCallback(new AppnextVideoClickListener(this, wrapper));
            video.setOnAdClosedCallback(new AppnextVideoCloseListener(this, wrapper));
            video.setOnVideoEndedCallback(new AppnextVideoEndListener(this, wrapper));
            video.loadAd();
            wrapper.onStart(this);
            timeout.startTimer();
            this.video = video;
        }
    }
    
    @Override
    public void show() {
        // Calling show before any load, after a load that found the SDK missing, or before loading
        // finishes does nothing and posts no event.
        if (video != null && video.isAdLoaded()) {
            video.showAd();
            AdUtils2.postAdShowing(handler, callback, this);
        }
    }
}
