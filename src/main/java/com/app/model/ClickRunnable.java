/*
 * Delivers the click callback for the stored ad to the listener when run, so the click can be
 * posted to a handler.
 */
package com.app.model;

final class ClickRunnable implements Runnable {
    final AdCallback listener;
    final AdInstance ad;

    ClickRunnable(AdCallback listener, AdInstance ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onClick(ad);
    }
}
