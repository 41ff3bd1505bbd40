package com.app.model;

import com.SplashActivity2;

public class FinishRunnable2 implements Runnable {

    final SplashActivity2 activity;

    public FinishRunnable2(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
