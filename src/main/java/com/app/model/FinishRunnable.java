package com.app.model;

import com.LoadingActivity;

public class FinishRunnable implements Runnable {

    final LoadingActivity activity;

    public FinishRunnable(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
