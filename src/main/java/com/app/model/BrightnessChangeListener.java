package com.app.model;

import android.provider.Settings;
import android.widget.SeekBar;

import com.poe.sisy.plus.R;

class BrightnessChangeListener implements SeekBar.OnSeekBarChangeListener {
    final HomePanel owner;

    BrightnessChangeListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            SettingsController.setBrightnessMode(AppContextHolder.getAppContext(), Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            SettingsController.setBrightness(AppContextHolder.getAppContext(), progress);
            this.owner.autoBrightnessIcon.setImageResource(R.drawable.ic_auto_brightness_off);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
