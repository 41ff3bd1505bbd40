package com.app.model;

import android.view.View;

class LeftLabelClickListener implements View.OnClickListener {
    final HomePanel owner;

    LeftLabelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 5);
    }

}
