package com.app.model;

final class CloseRunnable implements Runnable {
    final AdCallback listener;
    final AdInstance ad;

    CloseRunnable(AdCallback listener, AdInstance ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        listener.onDismiss(ad);
    }
}
