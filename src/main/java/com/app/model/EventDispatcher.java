package com.app.model;

/**
 * Hands an AdManager event to the app's event reporter.
 */
class EventDispatcher implements Runnable {
    private final AdManager owner;
    private final String unit;
    private final String eventType;

    EventDispatcher(AdManager owner, String unit, String eventType) {
        this.owner = owner;
        this.unit = unit;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        owner.reportEvent(AdStrings.LOGGER_TAG, eventType, unit);
    }
}
