package com.app.model;

import android.view.View;

class RightLabelClickListener implements View.OnClickListener {
    final HomePanel owner;

    RightLabelClickListener(HomePanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        HomePanel.runMenuItem(this.owner, 8);
    }

}
