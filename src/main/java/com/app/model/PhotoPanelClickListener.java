package com.app.model;

import android.view.View;

class PhotoPanelClickListener implements View.OnClickListener {
    final HomePanel owner;

    PhotoPanelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 9);
    }

}
