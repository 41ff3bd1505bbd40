package com.app.model;

import android.content.Intent;

/**
 * Tells the app's receivers of an AdManager event: a status broadcast with the unit and the event.
 */
class ListenerNotifier implements Runnable {
    static final String EXTRA_UNIT = "unit";
    static final String EXTRA_EVENT = "event";

    private final AdManager owner;
    private final String unit;
    private final String eventType;

    ListenerNotifier(AdManager owner, String unit, String eventType) {
        this.owner = owner;
        this.unit = unit;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        owner.appContext.sendBroadcast(new Intent(AdStrings.ACTION_AD_STATUS).setPackage(owner.packageName)
                .putExtra(EXTRA_UNIT, unit).putExtra(EXTRA_EVENT, eventType));
    }
}
