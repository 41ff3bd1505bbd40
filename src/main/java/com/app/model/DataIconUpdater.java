package com.app.model;

import android.content.Context;

final class DataIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    DataIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        icon.setIconLevel(SettingsController.isBluetoothOn(context) ? 1 : 0);
    }
}
