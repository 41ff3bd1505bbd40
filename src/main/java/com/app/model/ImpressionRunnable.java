/*
 * Delivers the impression callback for the stored ad to the listener when run, so it can be posted
 * to a handler.
 */
package com.app.model;

final class ImpressionRunnable implements Runnable {
    final AdCallback listener;
    final AdInstance ad;

    ImpressionRunnable(AdCallback listener, AdInstance ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onImpression(ad);
    }
}
