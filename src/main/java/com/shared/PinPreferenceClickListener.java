package com.shared;

import android.preference.Preference;

import settings.PinSettingsFragment;

/**
 * A click on the PIN preference opens the PIN dialog: set a PIN, or clear the current one.
 */
public class PinPreferenceClickListener implements Preference.OnPreferenceClickListener {
    final PinSettingsFragment fragment;

    public PinPreferenceClickListener(PinSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        fragment.showPinDialog();
        return true;
    }
}
