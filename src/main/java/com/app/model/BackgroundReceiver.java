package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A background event carries a tracking url (the intent data): it is queued for the
 * background timer, which sends the pending trackers.
 */
class BackgroundReceiver extends BroadcastReceiver {
    final AdManager manager;

    BackgroundReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        if (!StringUtils.isEmpty(url)) {
            synchronized (manager.pendingTrackingUrls) {
                manager.pendingTrackingUrls.add(url);
            }
        }
    }
}
