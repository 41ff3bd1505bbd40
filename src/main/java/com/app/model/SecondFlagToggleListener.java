/*
 * Toggles mode TWO in the launcher flag mask while keeping at least one mode bit set, then updates
 * the button and the right panel.
 */
package com.app.model;

import android.view.View;

class SecondFlagToggleListener implements View.OnClickListener {
    final SettingsView settings;

    SecondFlagToggleListener(SettingsView v) {
        settings = v;
    }

    @Override
    public void onClick(View v) {
        // Logs the requested state, even when the change is refused below.
        EventLogger.logTwoToggle(!v.isSelected());
        int flags = LauncherIntents.getFlags();
        if (v.isSelected()) {
            flags &= ~Level.TWO.getValue();
        } else {
            flags |= Level.TWO.getValue();
        }
        // at least one mode has to stay enabled
        if (flags != 0) {
            LauncherIntents.setFlags(flags);
            v.setSelected(!v.isSelected());
            settings.applyToggle(settings.parent.activity.rightPanel, v.isSelected());
        }
    }
}
