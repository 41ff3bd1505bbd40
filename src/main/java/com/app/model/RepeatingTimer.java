package com.app.model;

import android.os.Handler;

/**
 * Runs a TimerListener on a Handler every interval until the listener returns true.
 */
public class RepeatingTimer implements Runnable {
    private final Handler handler;
    private final TimerListener listener;
    private long interval;

    public RepeatingTimer(Handler handler, TimerListener listener, long interval) {
        this.handler = handler;
        this.listener = listener;
        this.interval = interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void start(long delay) {
        schedule(delay);
    }

    public void schedule(long delay) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, Math.max(0, delay));
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!listener.onRefresh()) {
            handler.postDelayed(this, interval);
        }
    }
}
