package com.app.model;

import android.view.View;

class SideIconClickListener implements View.OnClickListener {
    final HomePanel owner;

    SideIconClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 7);
    }

}
