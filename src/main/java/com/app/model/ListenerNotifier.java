package com.app.model;

/**
 * Tells the app's event reporter of an AdManager event.
 */
class ListenerNotifier implements Runnable {
    final AdManager manager;
    final String unit;
    final String eventType;

    ListenerNotifier(AdManager manager, String unit, String eventType) {
        this.manager = manager;
        this.unit = unit;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        manager.reportEvent(AdStrings.LOGGER_TAG, eventType, unit);
    }
}
