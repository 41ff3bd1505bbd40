package com.app.model;

import android.content.Intent;

/**
 * Asks the remote config sessions to fetch again (their receivers listen for the sync action).
 */
class SessionRefreshRunnable implements Runnable {
    private final AdManager owner;

    SessionRefreshRunnable(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.appContext.sendBroadcast(new Intent(StringConstants.ACTION_SYNC).setPackage(owner.packageName));
    }
}
