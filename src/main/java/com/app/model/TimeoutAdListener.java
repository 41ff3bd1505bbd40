package com.app.model;

/**
 * Ad listener that reports a "timeout" error to the given callback when its timer runs out
 * before a load result or an error arrives.
 */
public class TimeoutAdListener<T> extends AdLoadCallback<T> {
    DelayedTask timer;

    public void startTimer(){
        if(timer != null){
            timer.start();
        }
    }


    @Override
    public void onError(T who, int code, String message, Object extra) {
        if(timer != null){
            timer.cancel();
        }
    }

    public void load(T who, long timeoutMillis, AdCallback<T> listener, Logger3 logger) {
        timer = new DelayedTask(timeoutMillis, new TimeoutRunnable(this, logger, listener, who));
    }

    @Override
    public void onLoad(T who) {
        if(timer != null){
            timer.cancel();
        }
    }
}
