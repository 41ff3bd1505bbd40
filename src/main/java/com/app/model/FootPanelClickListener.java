package com.app.model;

import android.view.View;

class FootPanelClickListener implements View.OnClickListener {
    final HomePanel owner;

    FootPanelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.refreshPanel();
    }

}
