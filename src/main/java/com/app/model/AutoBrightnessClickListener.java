package com.app.model;

import android.view.View;

import com.poe.sisy.plus.R;

class AutoBrightnessClickListener implements View.OnClickListener {
    final HomePanel owner;

    AutoBrightnessClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SettingsController.getBrightnessMode(AppContextHolder.getAppContext()) == 1) {
            SettingsController.setBrightnessMode(AppContextHolder.getAppContext(), 0);
            this.owner.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_off);
        } else {
            SettingsController.setBrightnessMode(AppContextHolder.getAppContext(), 1);
            this.owner.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_on);
        }
    }

}
