package com.app.model;

import android.provider.Settings;
import android.view.View;

import com.poe.sisy.plus.R;

class AutoBrightnessClickListener implements View.OnClickListener {
    final HomePanel owner;

    AutoBrightnessClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SettingsController.getBrightnessMode(AppContextHolder.getAppContext()) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            SettingsController.setBrightnessMode(AppContextHolder.getAppContext(), Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            this.owner.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_off);
        } else {
            SettingsController.setBrightnessMode(AppContextHolder.getAppContext(), Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            this.owner.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_on);
        }
    }

}
