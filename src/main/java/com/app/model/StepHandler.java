package com.app.model;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.SplashActivity2;

/** Drives the scan-result overlay: message 0 spins the spinner, message 1 plays the next step. */
public class StepHandler extends Handler {

    final SplashActivity2 activity;

    public StepHandler(SplashActivity2 activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                SplashActivity2.runShowSpinner(activity);
                break;
            case 1:
                SplashActivity2.runAdvanceStep(activity);
                break;
        }
    }
}
