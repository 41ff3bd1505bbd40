package com.app.model;

import android.view.View;

class SettingsPanelClickListener implements View.OnClickListener {
    final HomePanel owner;

    SettingsPanelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 10);
    }

}
