/*
 * Copies the ringer mode, read through the stored context, into the stored icon's level on each
 * update.
 */
package com.app.model;

import android.content.Context;

final class RingerIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    RingerIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // There is no mapping or range check, so the level is whatever value the ringer mode
        // returns.
        icon.setIconLevel(SettingsController.getRingerMode(context));
    }
}
