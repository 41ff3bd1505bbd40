package com.shared;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.poe.sisy.plus.R;

import settings.PinSettingsFragment;

/**
 * Asks for a new PIN, then for its confirmation.
 */
public class NewPinView extends PinView {
    public NewPinView(PinSettingsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle state, Dialog dialog) {
        super(fragment, inflater, container, state, dialog);
    }

    @Override
    int getTitle() {
        return R.string.new_pin;
    }

    @Override
    void onPinEntered(String pin) {
        if (pin.length() < 4) {
            fragment.showErrorMessage(R.string.pin_too_short);
            return;
        }
        dialog.dismiss();
        fragment.showPinConfirmDialog(pin);
    }
}
