package com.app.model;

import android.view.View;

import com.poe.sisy.plus.R;

class RotationClickListener implements View.OnClickListener {
    final HomePanel owner;

    RotationClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (SettingsController.getAutoRotation(AppContextHolder.getAppContext()) == 0) {
            SettingsController.setAutoRotation(AppContextHolder.getAppContext(), 1);
            this.owner.rotationIcon.setImageResource(R.drawable.ic_rotation_on);
        } else {
            SettingsController.setAutoRotation(AppContextHolder.getAppContext(), 0);
            this.owner.rotationIcon.setImageResource(R.drawable.ic_rotation_off);
        }
    }

}
