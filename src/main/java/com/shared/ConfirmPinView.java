package com.shared;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.model.ConstantStrings;
import com.poe.sisy.plus.R;

import settings.PinSettingsFragment;

/**
 * Asks for the new PIN again: saves it when both match, refuses it otherwise.
 */
public class ConfirmPinView extends PinView {
    private final String pin;

    public ConfirmPinView(PinSettingsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle state,
                          String pin, Dialog dialog) {
        super(fragment, inflater, container, state, dialog);
        this.pin = pin;
    }

    @Override
    int getTitle() {
        return R.string.confirm_pin;
    }

    @Override
    void onPinEntered(String confirmation) {
        if (!pin.equals(confirmation)) {
            fragment.showErrorMessage(R.string.pin_mismatch);
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(fragment.getActivity()).edit()
                .putString(ConstantStrings.savedPinKey, pin).apply();
        fragment.findPreference(ConstantStrings.pinKey).setSummary(R.string.pin_set);
        dialog.dismiss();
        fragment.showMessage(R.string.pin_set);
    }
}
