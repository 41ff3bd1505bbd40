package com.app.model;

import android.content.Intent;

/**
 * Asks the remote configs to fetch again now (their receivers listen to ACTION_SYNC).
 */
class SessionRefreshRunnable implements Runnable {
    final AdManager manager;

    SessionRefreshRunnable(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.appContext.sendBroadcast(new Intent(StringConstants.ACTION_SYNC).setPackage(manager.packageName));
    }
}
