package com.shared;

import android.view.View;

import com.SplashActivity;
import com.app.model.AdInstance;
import com.app.model.AdLoadCallback;

/** Once the ad has loaded and the loading progress is over, the ad takes the animation's place. */
public class SplashAdCallback extends AdLoadCallback<AdInstance> {

    final SplashActivity activity;

    public SplashAdCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoad(AdInstance ad) {
        super.onLoad(ad);
        if (SplashActivity.isAnimationFinished(activity)) {
            showAd(activity);
        }
    }

    static void showAd(SplashActivity activity) {
        SplashActivity.getLottieView(activity).setVisibility(View.GONE);
        SplashActivity.getSubtitleText(activity).setVisibility(View.GONE);
        SplashActivity.getLoadingText(activity).setVisibility(View.GONE);
        SplashActivity.getAdContainer(activity).setVisibility(View.VISIBLE);
    }
}
