package com.app.model;

import android.view.View;

import com.LoadingActivity;

public class FinishClickListener2 implements View.OnClickListener {

    final LoadingActivity activity;

    public FinishClickListener2(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
