package com.shared;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.poe.sisy.plus.R;

import settings.PinSettingsFragment;

/**
 * The content of a PIN dialog: a title, a PIN field and an OK button that hands the PIN on.
 */
public abstract class PinView {
    final PinSettingsFragment fragment;
    final Dialog dialog;
    private final LayoutInflater inflater;
    private final ViewGroup container;
    private View view;

    PinView(PinSettingsFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle state, Dialog dialog) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
        this.dialog = dialog;
    }

    public View createView() {
        view = inflater.inflate(R.layout.pin_view, container, false);
        setTitle(getTitle());
        final EditText pinEdit = (EditText) view.findViewById(R.id.pin_edit);
        view.findViewById(R.id.pin_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin = pinEdit.getText().toString();
                pinEdit.setText("");
                onPinEntered(pin);
            }
        });
        return view;
    }

    public void setTitle(int title) {
        ((TextView) view.findViewById(R.id.pin_title)).setText(title);
    }

    abstract int getTitle();

    abstract void onPinEntered(String pin);
}
