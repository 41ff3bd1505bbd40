package com.app.model;

import android.view.View;

class ThirdTileClickListener implements View.OnClickListener {
    final HomePanel owner;

    ThirdTileClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 3);
    }

}
