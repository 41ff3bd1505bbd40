/*
 * Turns MobFox banner callbacks into AdUtils2 posts on AdInstance.handler. A no-fill is a code 1
 * error with the message "no fill" and no detail object, while a banner error carries the
 * exception's message and the exception.
 */
package com.app.model;

import android.view.View;

import com.mobfox.sdk.bannerads.BannerListener;

class MobFoxBannerListener implements BannerListener {
    final MobFoxBannerAdapter adapter;
    final AdCallback callback;

    MobFoxBannerListener(
            MobFoxBannerAdapter adapter,
            AdCallback callback
    ){
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onBannerLoaded(View banner) {
        AdUtils2.postAdLoaded(AdInstance.handler, callback, adapter);
    }

    @Override
    public void onBannerError(View banner, Exception e) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, e.getMessage(), e);
    }

    @Override
    public void onNoFill(View banner) {
        AdUtils2.postAdError(AdInstance.handler, callback, adapter, 1, "no fill", null);
    }

    @Override
    public void onBannerClicked(View banner) {
        AdUtils2.postAdClicked(AdInstance.handler, callback, adapter);
    }
}
