/*
 * When run, reports error code 3 with the message "timeout" for the held ad to the listener, if a
 * listener was given.
 */
package com.app.model;

class TimeoutRunnable implements Runnable {
    final TimeoutAdListener owner;
    final Logger3 logger;
    final Object ad;
    final AdCallback listener;

    TimeoutRunnable(TimeoutAdListener owner, Logger3 logger, AdCallback listener, Object ad){
        this.owner = owner;
        this.logger = logger;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        if(listener != null) {
            listener.onError(ad, 3, "timeout", null);
        }
    }
}
