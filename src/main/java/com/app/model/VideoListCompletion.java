package com.app.model;

class VideoListCompletion implements ChargeCompleteListener {
    final VideoListManager manager;
    final RemoteConfig2 request;

    VideoListCompletion(VideoListManager manager, RemoteConfig2 request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void onComplete() {
        ConfigResponse config = (ConfigResponse) request.getCachedValue();
        if (config != null) {
            manager.onVideoListLoaded(config);
        }
    }
}
