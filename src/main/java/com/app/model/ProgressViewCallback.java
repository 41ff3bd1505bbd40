package com.app.model;

import android.view.View;

import com.LoadingActivity;

public class ProgressViewCallback extends AdLoadCallback<AdInstance> {

    final LoadingActivity activity;

    public ProgressViewCallback(LoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AdInstance ad) {
        LoadingActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish(AdInstance ad, int adStatus, String message, Object response) {
        super.onFinish(ad, adStatus, message, response);
        LoadingActivity.getContentLayout(activity).setVisibility(View.GONE);
    }
}
