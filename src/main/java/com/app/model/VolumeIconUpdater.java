/*
 * Update callback that sets the held icon's level to the index of the current volume among four
 * levels derived from the maximum volume.
 */
package com.app.model;

import android.content.Context;

final class VolumeIconUpdater implements IconUpdateListener<AppIconView, TimestampEvent> {
    final AppIconView icon;
    final Context context;

    VolumeIconUpdater(AppIconView view, Context context) {
        this.icon = view;
        this.context = context;
    }

    @Override
    public void update(AppIconView view, TimestampEvent timestampEvent) {
        int maxVolume = SettingsController.getMaxVolume(context);
        // Levels are rebuilt on every update from levelFractions and the current maximum, the same
        // derivation performShortcut uses when cycling volume, so a changed maximum is picked up.
        int[] volumeLevels = SettingsController.scaleToInts(ShortcutProvider.levelFractions, maxVolume);
        icon.setIconLevel(SettingsController.getVolumeLevelIndex(context, volumeLevels));
    }
}
