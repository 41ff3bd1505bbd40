package com.app.model;

import android.content.Intent;

/**
 * Broadcasts an AdManager event (ACTION_AD_STATUS) inside the app: the unit and the event name.
 */
class EventDispatcher implements Runnable {
    final AdManager manager;
    final String unit;
    final String eventType;

    EventDispatcher(AdManager manager, String unit, String eventType) {
        this.manager = manager;
        this.unit = unit;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        Intent intent = new Intent(AdStrings.ACTION_AD_STATUS).setPackage(manager.packageName);
        intent.putExtra(AdStrings.PARAM_CONFIG_ID, unit);
        intent.putExtra(AdStrings.PARAM_AD_TYPE, eventType);
        manager.appContext.sendBroadcast(intent);
    }
}
