/*
 * Update callback that sets the held icon's level to the index of the current screen-off timeout
 * among the shared timeout steps.
 */
package com.app.model;

import android.content.Context;

final class TimeoutIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    TimeoutIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // Shares intervalsMillis with the timeout action in ShortcutProvider; the passed view and
        // event are unused.
        icon.setIconLevel(SettingsController.getTimeoutLevelIndex(context, ShortcutProvider.intervalsMillis));
    }
}
