package com.app.model;

import android.view.View;

import com.poe.sisy.plus.R;

class WifiClickListener implements View.OnClickListener {
    final HomePanel owner;

    WifiClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SettingsController.isWifiEnabled(AppContextHolder.getAppContext())) {
            SettingsController.setWifiEnabled(AppContextHolder.getAppContext(), false);
            this.owner.wifiIcon.setImageResource(R.drawable.ic_wifi_off);
        } else {
            SettingsController.setWifiEnabled(AppContextHolder.getAppContext(), true);
            this.owner.wifiIcon.setImageResource(R.drawable.ic_wifi_on);
        }
    }

}
