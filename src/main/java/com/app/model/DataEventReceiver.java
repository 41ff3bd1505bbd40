package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * A data event carries a tracking url (addata:&lt;url&gt;): AdManager sends it with its pending ones.
 */
class DataEventReceiver extends BroadcastReceiver {
    private final AdManager owner;

    DataEventReceiver(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final Uri data = intent.getData();
        if (data != null && !StringUtils.isEmpty(data.getSchemeSpecificPart())) {
            owner.pendingTrackingUrls.add(data.getSchemeSpecificPart());
        }
    }
}
