package com.app.model;

import android.view.View;

class AirplaneClickListener implements View.OnClickListener {
    final HomePanel owner;

    AirplaneClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 12);
    }

}
