package com.app.model;

import android.view.View;

class TemperaturePanelClickListener implements View.OnClickListener {
    final HomePanel owner;

    TemperaturePanelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.refreshPanel();
    }

}
