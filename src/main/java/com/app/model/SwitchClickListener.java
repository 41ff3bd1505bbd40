package com.app.model;

import android.view.View;

class SwitchClickListener implements View.OnClickListener {
    final HomePanel owner;

    SwitchClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (DeviceControl.isWifiConnected()) {
            DeviceControl.setWifiEnabled(false);
            this.owner.wifiIcon.setImageResource(R.drawable.ic_wifi_off);
        } else {
            DeviceControl.setWifiEnabled(true);
            this.owner.wifiIcon.setImageResource(R.drawable.ic_wifi_on);
        }
    }

}
