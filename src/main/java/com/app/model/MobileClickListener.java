package com.app.model;

import android.view.View;

class MobileClickListener implements View.OnClickListener {
    final HomePanel owner;

    MobileClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 4);
    }

}
