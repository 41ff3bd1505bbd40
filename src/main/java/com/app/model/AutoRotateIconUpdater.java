/*
 * Sets the stored icon's level from the auto-rotation setting on each update, ignoring the passed
 * view and event.
 */
package com.app.model;

import android.content.Context;

final class AutoRotateIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    AutoRotateIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // Zero gives level 0 and any nonzero value gives 1, so the icon has two states.
        icon.setIconLevel(SettingsController.getAutoRotation(context) == 0 ? 0 : 1);
    }
}
