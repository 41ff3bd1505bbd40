/*
 * Forwards fullscreen ad load results to an AdCallback, always naming the adapter passed in at
 * construction as the source.
 */
package com.app.model;

class FullscreenListener implements FullscreenAdListener {
    final FullscreenAdapter adapter;
    final AdCallback callback;

    FullscreenListener(FullscreenAdapter adapter, AdCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override public void onLoadFailed(FailedAdInfo ad, String msg)
    {
        // The SDK's failure message is dropped, so callers always receive fixed code 1 and the
        // literal text "fail".
        callback.onError(adapter, 1, "fail", "fail");
    }

    @Override public void onLoaded(LoadedAdInfo ad)
    {
        callback.onLoad(adapter);
    }
}
