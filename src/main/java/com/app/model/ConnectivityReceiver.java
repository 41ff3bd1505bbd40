package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityReceiver extends BroadcastReceiver {
    final RemoteConfig owner;
    final String expectedAction;
    final long createdAt = System.currentTimeMillis();

    ConnectivityReceiver(RemoteConfig owner, String expectedAction) {
        super();
        this.owner = owner;
        this.expectedAction = expectedAction;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        try {
            boolean immediate = System.currentTimeMillis() - createdAt < 1000;
            if (StringConstants.ACTION_CONNECTIVITY.equals(action) && !immediate) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    RemoteConfig.getBackgroundHandler().post(new NetworkRestoredTask(this));
                }
            }
            if (expectedAction.equalsIgnoreCase(action)) {
                RemoteConfig.getBackgroundHandler().post(new CustomRefreshTask(this));
            }
            if (StringConstants.ACTION_FOREGROUND.equalsIgnoreCase(action)) {
                RemoteConfig.getBackgroundHandler().post(new ForegroundRefreshTask(this));
            }
            if (StringConstants.ACTION_SYNC.equalsIgnoreCase(action)) {
                RemoteConfig.getBackgroundHandler().post(new SyncRefreshTask(this));
            }
        } catch (Exception ignored) {
        }
    }
}
