package com.app.model;

import android.content.DialogInterface;

import app.base.BaseStorageActivity;

public class PermissionRationaleListener implements DialogInterface.OnClickListener {
    final BaseStorageActivity activity;

    public PermissionRationaleListener(BaseStorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionUtils.requestPermissions(activity, BaseStorageActivity.getStoragePermissions(), 47);
    }
}
