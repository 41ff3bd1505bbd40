package com.app.model;

import android.view.View;

import com.poe.sisy.plus.R;

class BluetoothClickListener implements View.OnClickListener {
    final HomePanel owner;

    BluetoothClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SettingsController.isBluetoothOn(AppContextHolder.getAppContext())) {
            SettingsController.setBluetoothEnabled(AppContextHolder.getAppContext(), false);
            this.owner.bluetoothIcon.setImageResource(R.drawable.ic_bluetooth_off);
        } else {
            SettingsController.setBluetoothEnabled(AppContextHolder.getAppContext(), true);
            this.owner.bluetoothIcon.setImageResource(R.drawable.ic_bluetooth_on);
        }
    }

}
