package com.shared;

import com.SplashActivity;

public class SplashTimeoutRunnable implements Runnable {

    final SplashActivity activity;

    public SplashTimeoutRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
