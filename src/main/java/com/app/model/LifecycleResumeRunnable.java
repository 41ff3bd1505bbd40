/*
 * Unwraps the ad to its underlying adapter and forwards a resume to it. Banner adapters get
 * onResume() and fullscreen adapters get onResume with the stored context. Any other object is
 * left alone.
 */
package com.app.model;

import android.content.Context;

final class LifecycleResumeRunnable implements Runnable {
    final AdInstance ad;
    final Context context;

    LifecycleResumeRunnable(AdInstance ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void run() {
        final AdObject adObject = AdManager.unwrapNativeAd(ad);
        if(adObject instanceof BaseBannerAdapter) {
            ((BaseBannerAdapter)adObject).onResume();
        }

        if(adObject instanceof BaseFullscreenAdapter) {
            ((BaseFullscreenAdapter)adObject).onResume(context);
        }
    }
}
