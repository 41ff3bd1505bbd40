/*
 * Requests the remote video-list config and applies the result. When a config name is set,
 * requestVideoList builds a RemoteConfig for ConfigResponse, attaches VideoListCompletion and asks
 * for the value. onVideoListLoaded stores the settings and may start a preload.
 */
package com.app.model;

import android.text.TextUtils;

public class VideoListManager {
    private static VideoListManager instance;

    private VideoListManager() {
    }

    public static VideoListManager getInstance() {
        if (instance == null) {
            instance = new VideoListManager();
        }
        return instance;
    }

    public void onVideoListLoaded(ConfigResponse config) {
        if (config != null) {
            VideoConfig.getInstance().applyConfig(config);
            // isAutoPlay reads back the value applyConfig has just stored, and setAutoPlay has no
            // guard, so this follows config.isAutoPlay(). A preload also needs a non-empty
            // PRELOAD_URL and a non-zero PRELOAD_COUNT.
            if (VideoConfig.getInstance().isAutoPlay() &&
                    !TextUtils.isEmpty(VideoConstants.PRELOAD_URL) &&
                    VideoConstants.PRELOAD_COUNT != 0) {
                String url = VideoConstants.PRELOAD_URL;
                int count = VideoConstants.PRELOAD_COUNT;
                NetworkUtils.preload(url, count);
            }
        }
    }

    public void requestVideoList() {
        // With an empty config name, no request is built and nothing is applied.
        if (!TextUtils.isEmpty(VideoConstants.CONFIG_NAME)) {
            RemoteConfig request = new ChargeTaskBuilder<>(
                    AppContextHolder.getAppContext(),
                    ConfigResponse.class,
                    VideoConstants.CONFIG_NAME,
                    VideoConstants.CONFIG_SECRET,
                    "video_list",
                    11, "1.0.11")
                    .setEventListener(new NoOpCallback(this))
                    .setForceRefresh(false)
                    .build();

            // The completion listener is attached before getValue, so a completion reported from
            // that call onward reaches onVideoListLoaded.
            request.addUpdateListener(new VideoListCompletion(this, request));
            request.getValue();
        }
    }
}
