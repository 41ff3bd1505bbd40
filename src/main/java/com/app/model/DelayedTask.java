package com.app.model;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask {
    final Runnable task;
    final long delayMillis;

    final Runnable timeoutRunnable = new DelayedTaskRunnable(this);

    final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Create a delayed task
     * @param millis The milliseconds that this must wait before running. Should be greater than 0. Otherwise will do nothing
     * @param runnable The runnable to run when time is up
     */
    public DelayedTask(long millis, Runnable runnable) {
        this.delayMillis = millis;
        task = runnable;
    }

    /**
     * Start timer
     */
    public void start() {
        if(delayMillis > 0) {
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, delayMillis);
        }
    }

    /**
     * Cancel timer
     */
    public void cancel(){
        handler.removeCallbacks(timeoutRunnable);
    }

}
