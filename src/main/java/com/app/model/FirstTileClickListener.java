package com.app.model;

import android.view.View;

class FirstTileClickListener implements View.OnClickListener {
    final HomePanel owner;

    FirstTileClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 1);
    }

}
