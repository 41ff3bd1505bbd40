/*
 * Sets the stored icon's level on each update from whether Wi-Fi is on; the passed view and event
 * are unused.
 */
package com.app.model;

import android.content.Context;

final class WifiIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    WifiIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // On gives level 1, off gives 0.
        icon.setIconLevel(SettingsController.isWifiOn(context) ? 1 : 0);
    }
}
