/*
 * Sets the stored icon's level on each update from whether mobile data is on, read through the
 * stored context; the event is ignored.
 */
package com.app.model;

import android.content.Context;

final class MobileDataIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    MobileDataIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // On gives level 1, off gives 0.
        icon.setIconLevel(SettingsController.isMobileDataOn(context) ? 1 : 0);
    }
}
