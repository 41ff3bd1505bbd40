package com.app.model;

import android.view.View;

class SecondTileClickListener implements View.OnClickListener {
    final HomePanel owner;

    SecondTileClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 2);
    }

}
