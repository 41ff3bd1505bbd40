package com.app.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A background event: AdManager pings its sessions again.
 */
class BackgroundReceiver extends BroadcastReceiver {
    private final AdManager owner;

    BackgroundReceiver(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.rescheduleRefresh();
    }
}
