// Stand-in for the StartApp SDK (com.startapp.android.publish.adsCommon): StartAppAd, the full-screen ad,
// and its AdMode. loadAd() answers on the main looper (received, or failed before StartAppSDK.init);
// showAd() opens the full-screen ad; closing a video or rewarded video reports it completed.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import standin.AdStandIn;

public class StartAppAd extends Ad {
    private final Context context;
    private VideoListener videoListener;
    private AdMode mode;
    private boolean ready;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        this.mode = mode;
        AdStandIn.post(() -> {
            if (StartAppSDK.appId() == null) {
                errorMessage = "SDK not initialized";
                listener.onFailedToReceiveAd(this);
                return;
            }
            ready = true;
            listener.onReceiveAd(this);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean showAd() {
        if (!ready) return false;
        ready = false;
        AdStandIn.showFullscreen(context, StartAppSDK.appId() + "/" + mode, null, () -> {
            if (videoListener != null && (mode == AdMode.VIDEO || mode == AdMode.REWARDED_VIDEO)) videoListener.onVideoCompleted();
        });
        return true;
    }

    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO, OVERLAY
    }
}
