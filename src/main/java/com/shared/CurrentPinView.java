package com.shared;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.model.ConstantStrings;
import com.poe.sisy.plus.R;

import settings.PinSettingsFragment;

/**
 * Asks for the current PIN: clears it when it is right, refuses it otherwise.
 */
public class CurrentPinView extends PinView {
    public CurrentPinView(PinSettingsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle state, Dialog dialog) {
        super(fragment, inflater, container, state, dialog);
    }

    @Override
    int getTitle() {
        return R.string.current_pin;
    }

    @Override
    void onPinEntered(String pin) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        if (!pin.equals(prefs.getString(ConstantStrings.savedPinKey, ""))) {
            fragment.showErrorMessage(R.string.pin_wrong);
            return;
        }
        prefs.edit().remove(ConstantStrings.savedPinKey).apply();
        fragment.findPreference(ConstantStrings.pinKey).setSummary(R.string.pin_disabled);
        dialog.dismiss();
        fragment.showMessage(R.string.pin_disabled);
    }
}
