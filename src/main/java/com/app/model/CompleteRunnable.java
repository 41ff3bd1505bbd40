/*
 * Delivers the completion callback for the stored ad to the listener when run, so it can be posted
 * to a handler.
 */
package com.app.model;

final class CompleteRunnable implements Runnable {
    final AdCallback listener;
    final AdInstance ad;

    CompleteRunnable(AdCallback listener, AdInstance ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onComplete(ad);
    }
}
