package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A data event names a unit and a format in its uri (DATA_SCHEME://unit/format): preload it.
 */
class DataEventReceiver extends BroadcastReceiver {
    final AdManager manager;

    DataEventReceiver(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            manager.refreshAdsForPlacement(data.getHost(), data.getLastPathSegment());
        }
    }
}
