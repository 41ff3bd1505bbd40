/*
 * Update callback that sets the held icon's level to the index of the current brightness among the
 * shared brightness steps; the passed view and event are unused.
 */
package com.app.model;

import android.content.Context;

final class BrightnessIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    BrightnessIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        // Levels 0, 85, 170 and 255 come from ShortcutProvider.brightnessLevels, the same array
        // the brightness action cycles through.
        icon.setIconLevel(SettingsController.getBrightnessLevelIndex(context, ShortcutProvider.brightnessLevels));
    }
}
