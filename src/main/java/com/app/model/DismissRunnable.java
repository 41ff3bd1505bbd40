/*
 * Dismisses the stored ad when run, so the dismissal can be posted to a handler.
 */
package com.app.model;

final class DismissRunnable implements Runnable {
    final AdInstance ad;

    DismissRunnable(AdInstance ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        ad.dismiss();
    }
}
