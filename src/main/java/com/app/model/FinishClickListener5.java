package com.app.model;

import android.view.View;

import com.SplashActivity2;

public class FinishClickListener5 implements View.OnClickListener {

    final SplashActivity2 activity;

    public FinishClickListener5(SplashActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
