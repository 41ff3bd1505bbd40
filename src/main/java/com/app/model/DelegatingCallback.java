package com.app.model;

import com.permission.PermissionActivity;

public class DelegatingCallback extends AdLoadCallback<AdInstance> {

    final PermissionActivity activity;

    public DelegatingCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(AdInstance ad) {
        super.onStart(ad);
    }

    @Override
    public void onFinish(AdInstance ad, int adStatus, String message, Object response) {
        super.onFinish(ad, adStatus, message, response);
    }
}
