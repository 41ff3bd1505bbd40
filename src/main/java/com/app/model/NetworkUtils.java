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

    /** Requests the page in the background (up to count tries), warming the server before it is needed. */
    public static void preload(final String url, final int count) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < count; i++) {
                    try {
                        HttpClient.getInstance().fetch(url);
                        return;
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }
}
