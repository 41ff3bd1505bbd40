/*
 * When the remote config request completes, reads its cached value as a ConfigResponse and passes
 * it to VideoListManager.onVideoListLoaded. If no value is cached, it does nothing.
 */
package com.app.model;

class VideoListCompletion implements ChargeCompleteListener {
    final VideoListManager manager;
    final RemoteConfig request;

    VideoListCompletion(VideoListManager manager, RemoteConfig request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onComplete() {
        ConfigResponse config = (ConfigResponse) request.getCachedValue();
        // A null cached value is skipped, so nothing is applied and no preload starts.
        if (config != null) {
            manager.onVideoListLoaded(config);
        }
    }
}
