package com.app.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state for the loaders.
 */
public class NetworkUtils {

    /** The active network's type (ConnectivityManager.TYPE_*), or -1 when offline. */
    public static int getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) AppContextHolder.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return -1;
        }
        return info.getType();
    }

    /** Fetches, in the background, the video list at url and the player pages of its first count videos. */
    public static void preload(final String url, final int count) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    VideoListResponse list = Json.fromJson(HttpClient.getInstance().fetch(url), VideoListResponse.class);
                    for (int i = 0; list != null && list.getItems() != null && i < Math.min(count, list.getItems().size()); i++) {
                        HttpClient.getInstance().fetch(VideoConstants.EMBED_URL + list.getItems().get(i).getPlayId());
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }
}
