/*
 * Unwraps the ad to its underlying adapter and forwards a stop to it. Banner adapters get onStop,
 * while fullscreen adapters get onRestore with the stored context. Any other object is left alone.
 */
package com.app.model;

import android.content.Context;

final class LifecycleStopRunnable implements Runnable {
    final AdInstance ad;
    final Context context;

    LifecycleStopRunnable(AdInstance ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public void run() {
        final AdObject adObject = AdManager.unwrapNativeAd(ad);
        if(adObject instanceof BaseBannerAdapter) {
            ((BaseBannerAdapter)adObject).onStop();
        }
        if(adObject instanceof BaseFullscreenAdapter) {
            ((BaseFullscreenAdapter)adObject).onRestore(context);
        }
    }
}
