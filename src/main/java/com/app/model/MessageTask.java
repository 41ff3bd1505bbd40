package com.app.model;

/**
 * A pushed message names an event: AdManager loads the ads that are eligible for it.
 */
class MessageTask implements Runnable {
    private final AdManager owner;
    private final String message;

    MessageTask(AdManager owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.mainHandler.post(() -> owner.loadEligibleAds(null, message));
    }
}
