package com.app.model;

import android.view.View;

class FourthTileClickListener implements View.OnClickListener {
    final HomePanel owner;

    FourthTileClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 11);
    }

}
