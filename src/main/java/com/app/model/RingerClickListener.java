package com.app.model;

import android.view.View;

import com.poe.sisy.plus.R;

class RingerClickListener implements View.OnClickListener {
    final HomePanel owner;

    RingerClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        SettingsController.cycleRingerMode(AppContextHolder.getAppContext());
        if (SettingsController.getRingerMode(AppContextHolder.getAppContext()) == 0) {
            this.owner.ringerIcon.setImageResource(R.drawable.ic_ringer_off);
        } else {
            this.owner.ringerIcon.setImageResource(R.drawable.ic_ringer_on);
        }
    }

}
