/*
 * Toggles mode ONE in the launcher flag mask while keeping at least one mode bit set, then updates
 * the button and the left panel.
 */
package com.app.model;

import android.view.View;

class FlagToggleListener implements View.OnClickListener {
    final SettingsView settings;

    FlagToggleListener(SettingsView v) {
        settings = v;
    }

    @Override
    public void onClick(View v) {
        // Logs the requested state, even when the change is refused below.
        EventLogger.logOneToggle(!v.isSelected());
        int flags = LauncherIntents.getFlags();
        if (v.isSelected()) {
            flags &= ~Level.ONE.getValue();
        } else {
            flags |= Level.ONE.getValue();
        }
        // at least one mode has to stay enabled
        if (flags != 0) {
            LauncherIntents.setFlags(flags);
            v.setSelected(!v.isSelected());
            settings.applyToggle(settings.parent.activity.leftPanel, v.isSelected());
        }
    }
}
