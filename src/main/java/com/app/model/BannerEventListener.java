/*
 * Forwards the cloudtech ads SDK's failure, click and dismiss events for one banner to its wrapped
 * load callback, posting each through the shared AdInstance handler. A failure goes out as error
 * code 1, with the SDK's error message as the text and the native result object as the extra
 * payload.
 */
package com.app.model;

import com.cloudtech.ads.callback.CTAdEventListener;
import com.cloudtech.ads.core.CTNative;

class BannerEventListener extends CTAdEventListener {

    final AdCallback loadCallback;
    final CloudBannerAd banner;

    BannerEventListener(CloudBannerAd banner, AdCallback loadCallback) {
        this.banner = banner;
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdviewGotAdFail(CTNative result) {
        AdUtils2.postAdError(AdInstance.handler, loadCallback, banner, 1, result.getErrorsMsg(), result);
    }

    @Override
    public void onAdviewClicked(CTNative result) {
        AdUtils2.postAdClicked(AdInstance.handler, loadCallback, banner);
    }

    @Override
    public void onAdviewDismissed(CTNative result) {
        AdUtils2.postAdClosed(AdInstance.handler, loadCallback, banner);
    }
}
