/*
 * Update callback that sets the held icon's level to 1 while airplane mode is on and 0 otherwise.
 */
package com.app.model;

import android.content.Context;

final class AirplaneIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    AirplaneIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // Reads the setting again on each event; the passed view and event are not used.
        icon.setIconLevel(SettingsController.isAirplaneModeOn(context) ? 1 : 0);
    }
}
