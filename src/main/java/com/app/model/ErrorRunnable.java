/*
 * Holds an ad together with an error code, a message and the raw error object, and passes all four
 * to the listener's onError callback when run, so the error can be posted to a handler.
 */
package com.app.model;

final class ErrorRunnable implements Runnable {
    final AdCallback listener;
    final AdInstance ad;
    final int code;
    final String message;
    final Object error;

    ErrorRunnable(AdCallback listener, AdInstance ad, int code, String message, Object error) {
        this.listener = listener;
        this.ad = ad;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        listener.onError(ad, code, message, error);
    }
}
