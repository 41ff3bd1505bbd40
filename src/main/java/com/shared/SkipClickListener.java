package com.shared;

import android.view.View;

import com.SplashActivity;

public class SkipClickListener implements View.OnClickListener {

    final SplashActivity activity;

    public SkipClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
